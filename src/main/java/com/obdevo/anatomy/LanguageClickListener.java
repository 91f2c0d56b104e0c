/*
 * Opens LanguageSetting with the current language in the LanguageChoice extra. The result returns
 * to VisualAnatomy tagged with request code 2.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.view.View;

final class LanguageClickListener implements View.OnClickListener {

	final VisualAnatomy anatomy;
	
	LanguageClickListener( final VisualAnatomy activity ) {
		anatomy = activity;
	}

	@Override
	public void onClick( View v ) {
		Intent intent = new Intent( anatomy, LanguageSetting.class );
		intent.putExtra( "LanguageChoice", anatomy.language );
		anatomy.startActivityForResult( intent, 2 );
	}
}
