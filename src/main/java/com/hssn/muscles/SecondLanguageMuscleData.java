package com.hssn.muscles;

/**
 * Spanish muscle table of the muscles screen: the English key, the Spanish name and the Spanish detail of
 * each muscle, in parallel; then alias keys with their names and details.
 */
public class SecondLanguageMuscleData {
	public String[] muscleKeys = {
		"frontalis",
		"orbicularis oculi",
	};
	public String[] muscleNames = {
		"músculo frontal",
		"músculo orbicular del ojo",
	};
	public String[] muscleDetails = {
		"El músculo frontal eleva las cejas y arruga la frente.",
		"El orbicular del ojo rodea el ojo y cierra los párpados.",
	};
	public String[] aliasKeys = {};
	public String[] aliasNames = {};
	public String[] aliasDetails = {};
}
