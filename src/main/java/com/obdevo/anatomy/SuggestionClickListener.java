/*
 * Shows a tapped suggestion in SearchTerm. The input is cleared and the keyboard hidden, then the
 * item string goes to showTerm without lowercasing. showTerm's result is ignored, so no fallback
 * dialog appears.
 */
package com.obdevo.anatomy;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

final class SuggestionClickListener implements AdapterView.OnItemClickListener {

	final SearchTerm term;
	
	SuggestionClickListener( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public void onItemClick( AdapterView<?> parent, View arg1, int position,
			long arg3 ) {
		String value;
		
		value = (String)parent.getItemAtPosition( position );
		
		term.searchInput.setText("");
		InputMethodManager imm =   (InputMethodManager)term.getSystemService(VisualAnatomy.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow( term.searchInput.getWindowToken(), 0);
		
		term.showTerm( value );

		term.imageView.invalidate();
	}

}
