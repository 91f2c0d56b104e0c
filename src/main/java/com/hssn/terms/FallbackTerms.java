package com.hssn.terms;

/**
 * Second English table of the 2D organ screen, read for the keys that EnglishTerms lacks: names (lower-case keys) and details, in parallel.
 */
public class FallbackTerms {
	public String[] names = {
		"epiglottis",
		"diaphragm",
	};
	public String[] details = {
		"The epiglottis is a flap of cartilage that closes the larynx during swallowing.",
		"The diaphragm is the dome-shaped muscle under the lungs; it is the main muscle of breathing.",
	};
}
