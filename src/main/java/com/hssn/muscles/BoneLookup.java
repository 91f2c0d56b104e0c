package com.hssn.muscles;

import com.obdevo.anatomy.R;

/**
 * English bone table of the bone screen: names (lower-case keys), the R.raw clip of each bone and
 * its detail, in parallel; then the alternative names with their clips and details.
 */
public class BoneLookup {
	public String[] names = {
		"frontal",
		"parietal",
	};
	public int[] labelIds = {
		R.raw.frontal,
		R.raw.parietal,
	};
	public String[] details = {
		"The frontal bone forms the forehead and the roof of the eye sockets.",
		"The two parietal bones form the sides and roof of the skull.",
	};
	public String[] altNames = {};
	public int[] altLabelIds = {};
	public String[] altDetails = {};
}
