/*
 * Dialog button handler that holds a Quiz reference, but its click method takes no action of its
 * own.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class DismissListener2 implements DialogInterface.OnClickListener {

	final Quiz quiz;
	
	DismissListener2( final Quiz activity ) {
		quiz = activity;
	}
	
	@Override
	public void onClick( DialogInterface dialog, int which ) {
		
	}

}
