/*
 * Closes the InteractiveMusclesArea screen after releasing its current bitmap and pointing the
 * image view at a small drawable.
 */
package com.obdevo.anatomy;

import android.view.View;

final class MusclesCloseListener implements View.OnClickListener {

	final InteractiveMusclesArea activity;
	
    MusclesCloseListener ( InteractiveMusclesArea activity ) {

        this.activity = activity;
    }		

    public final void onClick ( View v )  {

    	if (activity.currentBitmap != null) {
    		activity.currentBitmap.recycle();
    		// Nulling the field stops a later click from recycling the same bitmap twice.
    		activity.currentBitmap = null;
    	}
    	if (activity.imageView != null)
    		activity.imageView.setImageResource(R.drawable.tiny);
    	System.gc();
    	
    	activity.finish();
    	// go back to calling activity from here
    } // end of onClick
}
