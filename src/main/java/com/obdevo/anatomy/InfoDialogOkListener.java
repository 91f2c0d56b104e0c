/*
 * Handles the OK button of the circulation info dialog; its click does nothing beyond the dialog
 * closing itself.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class InfoDialogOkListener implements DialogInterface.OnClickListener {
	final CirculationInfoClickListener activity;

    InfoDialogOkListener ( CirculationInfoClickListener activity ) {
        this.activity = activity;
    }		

    public final void onClick ( DialogInterface dialog, int which )  {
      	// nothing to do, the dialog just closes
      	}
}
