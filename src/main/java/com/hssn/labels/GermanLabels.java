package com.hssn.labels;

/**
 * German table of the circulation screen: the English key, the German name and the German detail, in
 * parallel.
 */
public class GermanLabels {
	public String[] names = {
		"aorta",
		"superior vena cava",
	};
	public String[] foreignNames = {
		"Aorta",
		"obere Hohlvene",
	};
	public String[] details = {
		"Die Aorta ist die Hauptschlagader des Körpers; sie entspringt der linken Herzkammer.",
		"Die obere Hohlvene führt das Blut von Kopf und Armen zum rechten Vorhof.",
	};
}
