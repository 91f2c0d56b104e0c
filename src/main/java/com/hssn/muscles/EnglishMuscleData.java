package com.hssn.muscles;

/**
 * French muscle table of the muscles screen: the English key, the French name and the French detail of
 * each muscle, in parallel; then alias keys with their names and details.
 */
public class EnglishMuscleData {
	public String[] muscleKeys = {
		"frontalis",
		"orbicularis oculi",
	};
	public String[] muscleNames = {
		"muscle frontal",
		"muscle orbiculaire de l'œil",
	};
	public String[] muscleDetails = {
		"Le muscle frontal lève les sourcils et plisse le front.",
		"L'orbiculaire de l'œil entoure l'œil et ferme les paupières.",
	};
	public String[] aliasKeys = {};
	public String[] aliasNames = {};
	public String[] aliasDetails = {};
}
