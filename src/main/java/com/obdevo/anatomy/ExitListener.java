/*
 * Dialog button handler that finishes the anatomy activity reached through its owning menu
 * listener.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class ExitListener implements DialogInterface.OnClickListener {

	final MainMenuItemListener owner;

	ExitListener(final MainMenuItemListener owner) {
        this.owner = owner;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		owner.anatomy.finish();
	}

}
