/*
 * Ends the language settings screen, returning RESULT_OK with the current languageChoice in the
 * LanguageChoice extra for the starting activity to read.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class LanguageConfirmListener implements View.OnClickListener
{
	final LanguageSetting setting;
	
	LanguageConfirmListener(LanguageSetting parent)
	{
		setting = parent;
	}
	
	public final void onClick(View v) 
	{
		Intent returnIntent = new Intent();
		returnIntent.putExtra("LanguageChoice", setting.languageChoice);
		setting.setResult(Activity.RESULT_OK, returnIntent);        
		setting.finish();
	}
}
