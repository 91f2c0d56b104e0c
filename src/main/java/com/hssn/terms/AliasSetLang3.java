/*
 * Holds German text for four foot bone keys, in arrays indexed alike with DefaultAliasSet.KEYS.
 */
package com.hssn.terms;

/**
 * German names of the 2D organ screen for the foot variants of the hand bone names, read after
 * LabelSetLang3: the English key, the German name and the German detail, in parallel.
 */
public class AliasSetLang3 {
	/**
	 * The shared key array, not a copy. Entry i here matches entry i of foreignNames and of
	 * details.
	 */
	public String[] names = DefaultAliasSet.KEYS;
	public String[] foreignNames = {
		"Endglied (Fuß)",
		"Mittelglied (Fuß)",
		"Grundglied (Fuß)",
		"Zehenglieder",
	};
	public String[] details = {
		"Das Endglied des Fußes ist der Knochen in der Zehenspitze.",
		"Das Mittelglied des Fußes liegt zwischen Grund- und Endglied; der Großzehe fehlt es.",
		"Das Grundglied des Fußes ist der Zehenknochen am Mittelfußknochen.",
		"Die Zehenglieder sind die 14 Knochen der Zehen.",
	};
}
