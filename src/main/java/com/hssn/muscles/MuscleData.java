package com.hssn.muscles;

/**
 * German bone table of the bone screen: the English key, the German name and the German detail of each
 * bone, in parallel; then the alternative English names with their German names and details.
 */
public class MuscleData {
	public String[] englishNames = {
		"frontal",
		"parietal",
	};
	public String[] foreignNames = {
		"Stirnbein",
		"Scheitelbein",
	};
	public String[] details = {
		"Das Stirnbein bildet die Stirn und das Dach der Augenhöhlen.",
		"Die beiden Scheitelbeine bilden die Seiten und das Dach des Schädels.",
	};
	public String[] altEnglishNames = {};
	public String[] altForeignNames = {};
	public String[] altDetails = {};
}
