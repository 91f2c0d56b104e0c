package com.hssn.labels;

/**
 * English table of the circulation screen: names (lower-case keys) and details, in parallel.
 */
public class EnglishLabels {
	public String[] names = {
		"aorta",
		"superior vena cava",
	};
	public String[] details = {
		"The aorta is the main artery of the body; it carries oxygen-rich blood from the left ventricle.",
		"The superior vena cava returns blood from the head, neck and arms to the right atrium.",
	};
}
