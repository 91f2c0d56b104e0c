/*
 * Shows an alert dialog on the organ screen, titled with the selected object's name and showing
 * its detail text, or a prompt to select an object when labelId is negative.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.view.View;

final class InfoDialogListener2 implements View.OnClickListener
{
	final InteractiveOrgan organ;
	InfoDialogListener2(InteractiveOrgan parent)
	{
		organ = parent;
	}
	
	public final void onClick(View v) 
	{
		AlertDialog.Builder infoDialog = new AlertDialog.Builder(organ);
		String title;
		
		// A languageChoice of 0 or below titles the dialog with labelName, and any positive value
		// uses foreignName.
		if (organ.languageChoice <= 0)
			title = organ.labelName;
		else
			title = organ.foreignName;
		
		if (organ.labelId < 0)
		{
			infoDialog.setTitle("Info");
			infoDialog.setMessage("Please select an object!");
		}
		else
		{
			infoDialog.setTitle(title);
			infoDialog.setMessage(organ.detailText);
		}
									
		infoDialog.setPositiveButton("OK", 
			new InfoDialogOkListener2(this));
		
		AlertDialog infoAlert = infoDialog.create();
		infoAlert.show();
	}
}
