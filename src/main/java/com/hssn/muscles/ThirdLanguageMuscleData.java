package com.hssn.muscles;

/**
 * German muscle table of the muscles screen: the English key, the German name and the German detail of
 * each muscle, in parallel; then alias keys with their names and details.
 */
public class ThirdLanguageMuscleData {
	public String[] muscleKeys = {
		"frontalis",
		"orbicularis oculi",
	};
	public String[] muscleNames = {
		"Stirnmuskel",
		"Augenringmuskel",
	};
	public String[] muscleDetails = {
		"Der Stirnmuskel hebt die Augenbrauen und runzelt die Stirn.",
		"Der Augenringmuskel umgibt das Auge und schließt die Lider.",
	};
	public String[] aliasKeys = {};
	public String[] aliasNames = {};
	public String[] aliasDetails = {};
}
