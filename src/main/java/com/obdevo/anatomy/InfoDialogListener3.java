package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.view.View;

/** Information display listener for the InteractiveBone. */
final class InfoDialogListener3 implements View.OnClickListener
{
	/** Reference for the enclosing class. */
	final InteractiveBone bone;

	/** Construct the listener for the specified Activity. */
	InfoDialogListener3(InteractiveBone bone)
	{
		this.bone = bone;
	}

	@Override /** Called when the Info button is clicked. */
	public final void onClick(View view)
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(bone);
		String currentName = bone.boneName;
		// Any language choice above zero shows the foreign name as the title.
		if (bone.languageChoice > 0)
			currentName = bone.foreignName;

		// A negative label id means nothing is selected yet, so a prompt is shown in place of the
		// details.
		if (bone.labelId < 0)
		{
			dialog.setTitle("Info");					
			dialog.setMessage("Please select the muscle!");	
		}
		else
		{
			dialog.setTitle(currentName);					
			dialog.setMessage(bone.boneDetail);				
		}

		dialog.setPositiveButton("OK", new DialogOkListener2(this));
		dialog.create().show();	
	} // onClick
} // InfoDialogListener3
