/*
 * Finishes Setting with RESULT_OK and the current textMode in a TextMode extra, returning the
 * choice to the activity that started it for a result.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class SaveSettingListener implements View.OnClickListener {

	final Setting setting;
	
	SaveSettingListener( final Setting activity ) {
		setting = activity;
	}

	@Override
	public void onClick( View v ) {
		Intent intent = new Intent();
		
		intent.putExtra( "TextMode", setting.textMode );
		setting.setResult( Activity.RESULT_OK, intent );
		setting.finish();
	}
}
