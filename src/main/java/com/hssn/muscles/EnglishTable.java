/*
 * Holds French text for organs in three parallel arrays that share one index. The key at position
 * i in names, the name at i in foreignNames and the detail at i in details all describe the same
 * organ. A reader finds a key's index in names and takes the other two arrays at that index, so
 * all three arrays must keep the same length and order. The key array is OrganTable.KEYS itself,
 * so this table, the Spanish table and the German table all line up on one order.
 */
package com.hssn.muscles;

/**
 * French organ table of the rotating 3D organ screen: the English key, the French name and the French
 * detail of each organ, in parallel.
 */
public class EnglishTable {
	/**
	 * Assigns the shared array reference rather than a copy, so the keys and their order come from
	 * OrganTable alone. Any change to that array is seen here and in the other language tables at
	 * once.
	 */
	public String[] names = OrganTable.KEYS;
	/**
	 * Twenty-eight French names, one per key in key order. Inserting, removing or reordering one
	 * entry shifts every later name onto the wrong organ.
	 */
	public String[] foreignNames = {
		"glande surrénale",
		"anus",
		"aorte",
		"côlon ascendant",
		"cæcum",
		"côlon descendant",
		"duodénum",
		"œsophage",
		"vésicule biliaire",
		"cœur",
		"iléon",
		"jéjunum",
		"rein",
		"lobe inférieur gauche",
		"lobe supérieur gauche",
		"foie",
		"pancréas",
		"rectum",
		"lobe inférieur droit",
		"lobe moyen droit",
		"lobe supérieur droit",
		"côlon sigmoïde",
		"rate",
		"estomac",
		"trachée",
		"côlon transverse",
		"vessie",
		"appendice vermiforme",
	};
	/**
	 * One French description per key, in the same order as foreignNames. For example, entry 9
	 * pairs with the name at index 9, cœur, and with the key at index 9.
	 */
	public String[] details = {
		"Les glandes surrénales coiffent les reins. Elles sécrètent des hormones comme l'adrénaline et le cortisol.",
		"L'anus est l'orifice terminal du tube digestif par lequel les selles sont évacuées.",
		"L'aorte est la plus grosse artère du corps. Elle transporte le sang oxygéné depuis le ventricule gauche.",
		"Le côlon ascendant remonte le long du flanc droit de l'abdomen, du cæcum jusqu'au foie.",
		"Le cæcum est le cul-de-sac qui ouvre le gros intestin. Il reçoit le contenu de l'iléon.",
		"Le côlon descendant descend le long du flanc gauche de l'abdomen jusqu'au côlon sigmoïde.",
		"Le duodénum est la première partie de l'intestin grêle. Il reçoit la bile et le suc pancréatique.",
		"L'œsophage est un tube musculaire qui conduit les aliments du pharynx jusqu'à l'estomac.",
		"La vésicule biliaire stocke et concentre la bile produite par le foie.",
		"Le cœur est une pompe musculaire à quatre cavités qui fait circuler le sang dans les vaisseaux.",
		"L'iléon est la dernière partie de l'intestin grêle. Il absorbe la vitamine B12 et les sels biliaires.",
		"Le jéjunum est la partie moyenne de l'intestin grêle, où la plupart des nutriments sont absorbés.",
		"Les reins filtrent le sang et produisent l'urine. Ils participent aussi au contrôle de la pression artérielle.",
		"Le lobe inférieur gauche est le plus bas des deux lobes du poumon gauche.",
		"Le lobe supérieur gauche est le lobe haut du poumon gauche. Il comprend la lingula, près du cœur.",
		"Le foie est le plus gros organe interne. Il produit la bile, stocke le glycogène et traite nutriments et toxines.",
		"Le pancréas produit des enzymes digestives ainsi que les hormones insuline et glucagon.",
		"Le rectum est la dernière partie du gros intestin. Il retient les selles jusqu'à leur évacuation.",
		"Le lobe inférieur droit est le plus bas des trois lobes du poumon droit.",
		"Le lobe moyen droit se trouve entre les lobes supérieur et inférieur. Seul le poumon droit en possède un.",
		"Le lobe supérieur droit est le plus haut des trois lobes du poumon droit.",
		"Le côlon sigmoïde est la partie en S du gros intestin qui relie le côlon descendant au rectum.",
		"La rate filtre le sang, élimine les globules rouges usés et participe à la défense immunitaire.",
		"L'estomac reçoit les aliments et commence leur digestion grâce à l'acide et aux enzymes.",
		"La trachée conduit l'air du larynx jusqu'aux bronches des poumons.",
		"Le côlon transverse traverse l'abdomen de droite à gauche sous le foie et l'estomac.",
		"La vessie est un sac musculaire du bassin qui stocke l'urine venue des reins.",
		"L'appendice vermiforme est un petit tube fixé au cæcum. Il contient du tissu lymphoïde.",
	};
}
