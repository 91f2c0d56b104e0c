/*
 * Opens a Wikipedia search for the entry at selectedIndex in SearchTerm's terms array. When
 * selectedIndex is negative, it shows an alert asking for a keyword instead.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WikiInfoListener implements View.OnClickListener {

	final SearchTerm term;
	
	WikiInfoListener( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public void onClick( View view ) {
	
		if( term.selectedIndex >= 0 ) {   // open the Wikipedia search for the selected term
			Intent i = new Intent( Intent.ACTION_VIEW );
				
			i.setData( Uri.parse( "http://en.wikipedia.org/w/index.php?search="+SearchTerm.terms[term.selectedIndex]) );
			term.startActivity(i);
		}else {
			// This is reached for any negative selectedIndex, which means no term is selected.
			AlertDialog.Builder builder = new AlertDialog.Builder(term);
			builder.setTitle( "WiKi info" );
			builder.setMessage( "Please provide the keyword!!" );
			builder.show();
			}
	}

}
