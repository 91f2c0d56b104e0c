package com.hssn.terms;

/**
 * German aliases of the 2D organ screen: the English key, the German name and the German detail, in parallel.
 */
public class AliasSetLang3 {
	public String[] names = {
		"epiglottis",
		"diaphragm",
	};
	public String[] foreignNames = {
		"Kehldeckel",
		"Zwerchfell",
	};
	public String[] details = {
		"Der Kehldeckel verschließt den Kehlkopf beim Schlucken.",
		"Das Zwerchfell ist der wichtigste Atemmuskel.",
	};
}
