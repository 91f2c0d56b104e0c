package com.hssn.muscles;

/**
 * French organ table of the rotating 3D organ screen: the English key, the French name and the French
 * detail of each organ, in parallel.
 */
public class EnglishTable {
	public String[] names = {
		"trachea",
		"heart",
	};
	public String[] foreignNames = {
		"trachée",
		"cœur",
	};
	public String[] details = {
		"La trachée conduit l'air du larynx jusqu'aux bronches.",
		"Le cœur est un muscle creux qui pompe le sang dans les vaisseaux.",
	};
}
