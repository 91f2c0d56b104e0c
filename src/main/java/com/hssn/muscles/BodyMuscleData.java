package com.hssn.muscles;

import com.obdevo.anatomy.R;

/**
 * English muscle table of the muscles screen: keys (lower-case, without the L/R side), the R.raw
 * clip of each muscle and its detail, in parallel; then alias keys with their details.
 */
public class BodyMuscleData {
	public String[] muscleKeys = {
		"frontalis",
		"orbicularis oculi",
	};
	public int[] muscleResIds = {
		R.raw.frontalis,
		R.raw.orbicularis_oculi,
	};
	public String[] muscleDetails = {
		"The frontalis raises the eyebrows and wrinkles the forehead. It is supplied by the facial nerve.",
		"The orbicularis oculi is the ring muscle around the eye that closes the eyelids.",
	};
	public String[] aliasKeys = {};
	public String[] aliasDetails = {};
}
