/*
 * Dialog button handler that takes no action when clicked, so choosing it changes nothing in the
 * main activity.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class MainEmptyListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainEmptyListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		// do nothing
	}
}
