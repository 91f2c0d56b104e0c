/*
 * Handles the info dialog's OK button by doing nothing, so pressing OK only closes the dialog.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    final ShowInfoListener owner;

    DismissListener(ShowInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
