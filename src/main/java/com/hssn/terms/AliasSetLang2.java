/*
 * Holds Spanish text for four foot bone keys, in arrays indexed alike with DefaultAliasSet.KEYS.
 */
package com.hssn.terms;

/**
 * Spanish names of the 2D organ screen for the foot variants of the hand bone names, read after
 * LabelSetLang2: the English key, the Spanish name and the Spanish detail, in parallel.
 */
public class AliasSetLang2 {
	/**
	 * The shared key array, not a copy. Entry i here matches entry i of foreignNames and of
	 * details.
	 */
	public String[] names = DefaultAliasSet.KEYS;
	public String[] foreignNames = {
		"falange distal (pie)",
		"falange media (pie)",
		"falange proximal (pie)",
		"falanges (pie)",
	};
	public String[] details = {
		"La falange distal del pie es el hueso de la punta del dedo del pie.",
		"La falange media del pie está entre la proximal y la distal; el dedo gordo no la tiene.",
		"La falange proximal del pie es el hueso del dedo junto al metatarsiano.",
		"Las falanges del pie son los 14 huesos de los dedos del pie.",
	};
}
