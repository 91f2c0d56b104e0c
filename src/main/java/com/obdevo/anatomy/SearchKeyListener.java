/*
 * Runs a search when Enter is pressed in the SearchTerm input. The field is cleared, the keyboard
 * hidden and the lowercased text passed to showTerm; a negative result opens a dialog offering a
 * web search.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchKeyListener implements View.OnKeyListener {

	final SearchTerm term;
	
	SearchKeyListener( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public boolean onKey( View view, int keyCode, KeyEvent event ) {
		Editable text;
		
		if( keyCode == KeyEvent.KEYCODE_ENTER ) {
			text = term.searchInput.getText();
			
			term.searchInput.setText("");
			InputMethodManager imm =   (InputMethodManager)term.getSystemService(VisualAnatomy.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow( term.searchInput.getWindowToken(), 0);
		
			// Single characters are ignored, so two characters is the shortest entry that gets
			// searched.
			if( text.length() > 1 ) {
				if( term.showTerm( text.toString().toLowerCase() ) < 0 ) {

					new AlertDialog.Builder(term).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Keyword is not found in local database")
					.setMessage("Do you want to search WiKi?")  
					.setNegativeButton("No, thanks", new NoThanksListener( this ) )
					.setPositiveButton("Yes",new WikiSearchListener( this, text )).show();
				}
				
				term.imageView.invalidate();
			}
		}
		
		// Returning false lets the key also reach the view's default handling.
		return false;
	}

}
