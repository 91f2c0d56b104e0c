/*
 * Copies the checked radio button into languageChoice: 0 English, 1 French, 2 Spanish, 3 German.
 * If none is checked the old value stays, and since each check is separate the last checked one in
 * this order wins.
 */
package com.obdevo.anatomy;

import android.view.View;

final class LanguageRadioListener implements View.OnClickListener
{
	final LanguageSetting setting;
	
	LanguageRadioListener(LanguageSetting parent)
	{
		setting = parent;
	}
	
	public final void onClick(View v) 
	{
		if(setting.englishRadio.isChecked())
			setting.languageChoice = 0;
		if(setting.frenchRadio.isChecked())
			setting.languageChoice = 1;
		if(setting.spanishRadio.isChecked())
			setting.languageChoice = 2;
		if(setting.germanRadio.isChecked())
			setting.languageChoice = 3;
	}
}
