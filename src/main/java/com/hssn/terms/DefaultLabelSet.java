package com.hssn.terms;

/**
 * French labels of the 2D organ screen: the English key, the French name and the French detail, in parallel.
 */
public class DefaultLabelSet {
	public String[] names = {
		"trachea",
		"larynx",
	};
	public String[] foreignNames = {
		"trachée",
		"larynx",
	};
	public String[] details = {
		"La trachée conduit l'air du larynx jusqu'aux bronches.",
		"Le larynx contient les cordes vocales et protège l'entrée de la trachée.",
	};
}
