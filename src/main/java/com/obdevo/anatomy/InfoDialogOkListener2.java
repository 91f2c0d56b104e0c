/*
 * Handles the info dialog's OK button; it does no work of its own, and the dialog closes through
 * the standard button dismissal.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class InfoDialogOkListener2 implements DialogInterface.OnClickListener
{
	final InfoDialogListener2 parent;
	InfoDialogOkListener2(InfoDialogListener2 parent)
	{
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int whichButton)
	{
	}
}
