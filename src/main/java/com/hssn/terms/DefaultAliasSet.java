package com.hssn.terms;

/**
 * French aliases of the 2D organ screen: the English key, the French name and the French detail, in parallel.
 */
public class DefaultAliasSet {
	public String[] names = {
		"epiglottis",
		"diaphragm",
	};
	public String[] foreignNames = {
		"épiglotte",
		"diaphragme",
	};
	public String[] details = {
		"L'épiglotte ferme le larynx pendant la déglutition.",
		"Le diaphragme est le principal muscle de la respiration.",
	};
}
