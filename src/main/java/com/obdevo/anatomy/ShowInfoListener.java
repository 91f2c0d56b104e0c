/*
 * Shows the current part's details in an alert dialog with an OK button. The title is foreignName
 * when language is above 0 and organName otherwise, and the message is detailText; with no part
 * selected, a prompt to choose one is shown instead.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.view.View;

final class ShowInfoListener implements View.OnClickListener {
    final InteractiveOrgFullRot fullRot;

    ShowInfoListener(InteractiveOrgFullRot fullRot) {
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.fullRot);
        String fileName;
        if (this.fullRot.language > 0) {
            fileName = this.fullRot.foreignName;
        } else {
            fileName = this.fullRot.organName;
        }

        // labelId below 0 means no part is selected, as after leaving rotate mode.
        if (this.fullRot.labelId < 0) {
            alertDialogBuilder.setTitle("Info");
            alertDialogBuilder.setMessage("Please select the muscle!");
        } else {
            alertDialogBuilder.setTitle(fileName);
            alertDialogBuilder.setMessage(this.fullRot.detailText);
        }

        alertDialogBuilder.setPositiveButton("OK", new DismissListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
