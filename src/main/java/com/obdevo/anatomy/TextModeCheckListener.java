/*
 * Click handler that sets Setting's textMode from the two radio buttons; if neither is checked,
 * the value stays as it was.
 */
package com.obdevo.anatomy;

import android.view.View;

final class TextModeCheckListener implements View.OnClickListener {

	final Setting setting;
	
	TextModeCheckListener( final Setting activity ) {
		setting = activity;
	}

	@Override
	public void onClick( View v ) {
		if( setting.normalModeRadio.isChecked() )
			setting.textMode = false;
		if( setting.textModeRadio.isChecked() )
			setting.textMode = true;
	}
}
