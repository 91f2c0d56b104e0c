/*
 * Dialog button handler for the main screen; a click ends the main activity by calling finish on
 * it.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class MainFinishListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainFinishListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		activity.finish();
	}
}
