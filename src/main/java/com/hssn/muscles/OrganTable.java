package com.hssn.muscles;

import com.obdevo.anatomy.R;

/**
 * English organ table of the rotating 3D organ screen: names (lower-case keys), the R.raw clip of
 * each organ and its detail, in parallel.
 */
public class OrganTable {
	public String[] names = {
		"trachea",
		"heart",
	};
	public int[] ids = {
		R.raw.trachea,
		R.raw.heart,
	};
	public String[] details = {
		"The trachea, or windpipe, carries air from the larynx down to the bronchi of the lungs.",
		"The heart is a muscular pump that drives blood through the vessels of the body.",
	};
}
