/*
 * Shows an info dialog on click, titled with the selected muscle's name and showing detailText, or
 * a prompt to select a muscle when labelId is below 0.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.view.View;

final class InfoDialogListener implements View.OnClickListener {

	final InteractiveMusclesArea InteractiveMusclesArea;

	InfoDialogListener(final InteractiveMusclesArea area) {
		this.InteractiveMusclesArea = area;
	}

	@Override
	public final void onClick(final View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(InteractiveMusclesArea);
		String s;
		// A language choice above 0 takes the title from foreignName instead of muscleName.
		if (this.InteractiveMusclesArea.languageChoice > 0) {
			s = this.InteractiveMusclesArea.foreignName;
		} else {
			s = this.InteractiveMusclesArea.muscleName;
		}
		if (this.InteractiveMusclesArea.labelId < 0) {
			builder.setTitle("Info");
			builder.setMessage("Please select the muscle!");
		} else {
			builder.setTitle(s);
			builder.setMessage(this.InteractiveMusclesArea.detailText);
		}
		builder.setPositiveButton("OK", new DialogOkListener(this));
		builder.create().show();

	}
}
