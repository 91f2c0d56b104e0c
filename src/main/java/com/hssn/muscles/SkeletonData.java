package com.hssn.muscles;

/**
 * French bone table of the bone screen: the English key, the French name and the French detail of each
 * bone, in parallel; then the alternative English names with their French names and details.
 */
public class SkeletonData {
	public String[] englishNames = {
		"frontal",
		"parietal",
	};
	public String[] foreignNames = {
		"os frontal",
		"os pariétal",
	};
	public String[] details = {
		"L'os frontal forme le front et le toit des orbites.",
		"Les deux os pariétaux forment les côtés et la voûte du crâne.",
	};
	public String[] altEnglishNames = {};
	public String[] altForeignNames = {};
	public String[] altDetails = {};
}
