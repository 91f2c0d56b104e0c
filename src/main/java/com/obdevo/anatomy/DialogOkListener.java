/*
 * Handles the OK button of the info dialog and holds the InfoDialogListener that built it;
 * pressing OK runs no code here.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {

	final InfoDialogListener owner;

	DialogOkListener(final InfoDialogListener outerclass) {
		this.owner = outerclass;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

	}

}
