package com.hssn.terms;

/**
 * Spanish labels of the 2D organ screen: the English key, the Spanish name and the Spanish detail, in parallel.
 */
public class LabelSetLang2 {
	public String[] names = {
		"trachea",
		"larynx",
	};
	public String[] foreignNames = {
		"tráquea",
		"laringe",
	};
	public String[] details = {
		"La tráquea conduce el aire desde la laringe hasta los bronquios.",
		"La laringe contiene las cuerdas vocales y protege la entrada de la tráquea.",
	};
}
