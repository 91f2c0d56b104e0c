package com.hssn.muscles;

/**
 * German organ table of the rotating 3D organ screen: the English key, the German name and the German
 * detail of each organ, in parallel.
 */
public class GermanTable {
	public String[] names = {
		"trachea",
		"heart",
	};
	public String[] foreignNames = {
		"Luftröhre",
		"Herz",
	};
	public String[] details = {
		"Die Luftröhre leitet die Luft vom Kehlkopf zu den Bronchien.",
		"Das Herz ist ein Hohlmuskel, der das Blut durch die Gefäße pumpt.",
	};
}
