package com.hssn.muscles;

/**
 * Spanish organ table of the rotating 3D organ screen: the English key, the Spanish name and the Spanish
 * detail of each organ, in parallel.
 */
public class SpanishTable {
	public String[] names = {
		"trachea",
		"heart",
	};
	public String[] foreignNames = {
		"tráquea",
		"corazón",
	};
	public String[] details = {
		"La tráquea conduce el aire desde la laringe hasta los bronquios.",
		"El corazón es un músculo hueco que bombea la sangre por los vasos.",
	};
}
