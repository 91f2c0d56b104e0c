package com.hssn.labels;

/**
 * French table of the circulation screen: the English key, the French name and the French detail, in
 * parallel.
 */
public class FrenchLabels {
	public String[] names = {
		"aorta",
		"superior vena cava",
	};
	public String[] foreignNames = {
		"aorte",
		"veine cave supérieure",
	};
	public String[] details = {
		"L'aorte est la principale artère du corps ; elle part du ventricule gauche.",
		"La veine cave supérieure ramène le sang de la tête et des bras vers l'oreillette droite.",
	};
}
