package com.hssn.muscles;

/**
 * Spanish bone table of the bone screen: the English key, the Spanish name and the Spanish detail of each
 * bone, in parallel; then the alternative English names with their Spanish names and details.
 */
public class SkullData {
	public String[] englishNames = {
		"frontal",
		"parietal",
	};
	public String[] foreignNames = {
		"hueso frontal",
		"hueso parietal",
	};
	public String[] details = {
		"El hueso frontal forma la frente y el techo de las órbitas.",
		"Los dos huesos parietales forman los lados y la bóveda del cráneo.",
	};
	public String[] altEnglishNames = {};
	public String[] altForeignNames = {};
	public String[] altDetails = {};
}
