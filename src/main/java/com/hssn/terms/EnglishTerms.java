package com.hssn.terms;

/**
 * English table of the 2D organ screen: names (lower-case keys) and details, in parallel. Keys it lacks are looked up in FallbackTerms.
 */
public class EnglishTerms {
	public String[] names = {
		"trachea",
		"larynx",
	};
	public String[] details = {
		"The trachea, or windpipe, carries air from the larynx down to the bronchi.",
		"The larynx, or voice box, holds the vocal cords and guards the entrance to the trachea.",
	};
}
