package com.hssn.labels;

/**
 * Spanish table of the circulation screen: the English key, the Spanish name and the Spanish detail, in
 * parallel.
 */
public class SpanishLabels {
	public String[] names = {
		"aorta",
		"superior vena cava",
	};
	public String[] foreignNames = {
		"aorta",
		"vena cava superior",
	};
	public String[] details = {
		"La aorta es la arteria principal del cuerpo; sale del ventrículo izquierdo.",
		"La vena cava superior devuelve la sangre de la cabeza y los brazos a la aurícula derecha.",
	};
}
