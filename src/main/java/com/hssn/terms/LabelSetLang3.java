package com.hssn.terms;

/**
 * German labels of the 2D organ screen: the English key, the German name and the German detail, in parallel.
 */
public class LabelSetLang3 {
	public String[] names = {
		"trachea",
		"larynx",
	};
	public String[] foreignNames = {
		"Luftröhre",
		"Kehlkopf",
	};
	public String[] details = {
		"Die Luftröhre leitet die Luft vom Kehlkopf zu den Bronchien.",
		"Der Kehlkopf enthält die Stimmbänder und schützt den Eingang der Luftröhre.",
	};
}
