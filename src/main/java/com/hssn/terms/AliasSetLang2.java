package com.hssn.terms;

/**
 * Spanish aliases of the 2D organ screen: the English key, the Spanish name and the Spanish detail, in parallel.
 */
public class AliasSetLang2 {
	public String[] names = {
		"epiglottis",
		"diaphragm",
	};
	public String[] foreignNames = {
		"epiglotis",
		"diafragma",
	};
	public String[] details = {
		"La epiglotis cierra la laringe durante la deglución.",
		"El diafragma es el principal músculo de la respiración.",
	};
}
