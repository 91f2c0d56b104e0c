package com.obdevo.anatomy;

import android.content.DialogInterface;

/** Ok button for the information dialog. */
final class DialogOkListener2 implements DialogInterface.OnClickListener
{
	/** Enclosing class reference. */
	final InfoDialogListener3 owner;
	/** Construct for the specified information dialog listener. */
	DialogOkListener2(InfoDialogListener3 owner)
	{
		this.owner = owner;
	}

	/**
	 * The button only needs a listener to appear. The dialog dismisses itself after the click.
	 */
	@Override /** On clicking the Ok button.*/
	public final void onClick(DialogInterface dialog, int arg)
	{
		// nothing to do, the dialog just closes
	} // onClick
} // DialogOkListener2
