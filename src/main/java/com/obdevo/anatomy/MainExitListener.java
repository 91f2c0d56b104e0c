/*
 * Dialog button handler that finishes the main activity when its button is clicked.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class MainExitListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainExitListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		activity.finish();
	}
}
