/*
 * Holds Spanish text for organs in three parallel arrays that share one index. The key at position
 * i in names, the name at i in foreignNames and the detail at i in details all describe the same
 * organ. A reader finds a key's index in names and takes the other two arrays at that index, so
 * all three arrays must keep the same length and order. The key array is OrganTable.KEYS itself,
 * so this table, the French table and the German table all line up on one order.
 */
package com.hssn.muscles;

/**
 * Spanish organ table of the rotating 3D organ screen: the English key, the Spanish name and the Spanish
 * detail of each organ, in parallel.
 */
public class SpanishTable {
	/**
	 * Assigns the shared array reference rather than a copy, so the keys and their order come from
	 * OrganTable alone. Any change to that array is seen here and in the other language tables at
	 * once.
	 */
	public String[] names = OrganTable.KEYS;
	/**
	 * Twenty-eight Spanish names, one per key in key order. Inserting, removing or reordering one
	 * entry shifts every later name onto the wrong organ.
	 */
	public String[] foreignNames = {
		"glándula suprarrenal",
		"ano",
		"aorta",
		"colon ascendente",
		"ciego",
		"colon descendente",
		"duodeno",
		"esófago",
		"vesícula biliar",
		"corazón",
		"íleon",
		"yeyuno",
		"riñón",
		"lóbulo inferior izquierdo",
		"lóbulo superior izquierdo",
		"hígado",
		"páncreas",
		"recto",
		"lóbulo inferior derecho",
		"lóbulo medio derecho",
		"lóbulo superior derecho",
		"colon sigmoide",
		"bazo",
		"estómago",
		"tráquea",
		"colon transverso",
		"vejiga urinaria",
		"apéndice vermiforme",
	};
	/**
	 * One Spanish description per key, in the same order as foreignNames. For example, entry 9
	 * pairs with the name at index 9, corazón, and with the key at index 9.
	 */
	public String[] details = {
		"Las glándulas suprarrenales se sitúan sobre los riñones. Secretan hormonas como la adrenalina y el cortisol.",
		"El ano es el orificio final del tubo digestivo por el que se expulsan las heces.",
		"La aorta es la arteria más grande del cuerpo. Lleva la sangre oxigenada desde el ventrículo izquierdo.",
		"El colon ascendente sube por el lado derecho del abdomen desde el ciego hasta el hígado.",
		"El ciego es la bolsa con la que empieza el intestino grueso. Recibe el contenido del íleon.",
		"El colon descendente baja por el lado izquierdo del abdomen hasta el colon sigmoide.",
		"El duodeno es la primera parte del intestino delgado. Recibe la bilis y el jugo pancreático.",
		"El esófago es un tubo muscular que lleva los alimentos desde la faringe hasta el estómago.",
		"La vesícula biliar almacena y concentra la bilis producida por el hígado.",
		"El corazón es una bomba muscular de cuatro cavidades que impulsa la sangre por los vasos.",
		"El íleon es la última parte del intestino delgado. Absorbe la vitamina B12 y las sales biliares.",
		"El yeyuno es la parte media del intestino delgado, donde se absorbe la mayoría de los nutrientes.",
		"Los riñones filtran la sangre y producen la orina. También ayudan a regular la presión arterial.",
		"El lóbulo inferior izquierdo es el más bajo de los dos lóbulos del pulmón izquierdo.",
		"El lóbulo superior izquierdo es el lóbulo alto del pulmón izquierdo. Incluye la língula, junto al corazón.",
		"El hígado es el órgano interno más grande. Produce bilis, almacena glucógeno y procesa nutrientes y tóxicos.",
		"El páncreas produce enzimas digestivas y las hormonas insulina y glucagón.",
		"El recto es la última parte del intestino grueso. Almacena las heces hasta su expulsión.",
		"El lóbulo inferior derecho es el más bajo de los tres lóbulos del pulmón derecho.",
		"El lóbulo medio derecho está entre los lóbulos superior e inferior. Solo el pulmón derecho lo tiene.",
		"El lóbulo superior derecho es el más alto de los tres lóbulos del pulmón derecho.",
		"El colon sigmoide es la parte en forma de S del intestino grueso que une el colon descendente con el recto.",
		"El bazo filtra la sangre, elimina los glóbulos rojos viejos y participa en la defensa inmunitaria.",
		"El estómago almacena los alimentos y empieza a digerirlos con ácido y enzimas.",
		"La tráquea conduce el aire desde la laringe hasta los bronquios de los pulmones.",
		"El colon transverso cruza el abdomen de derecha a izquierda por debajo del hígado y el estómago.",
		"La vejiga urinaria es un saco muscular de la pelvis que almacena la orina de los riñones.",
		"El apéndice vermiforme es un tubo estrecho unido al ciego. Contiene tejido linfoide.",
	};
}
