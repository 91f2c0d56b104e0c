/*
 * Dialog button handler that finishes the VisualAnatomy activity held by the MainMenuItemListener
 * it was built with.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

	final MainMenuItemListener parent;
	
	ExitDialogListener( final MainMenuItemListener activity ) {
		parent = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
    	parent.anatomy.finish();
	}
	
}
