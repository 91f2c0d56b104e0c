/*
 * Dialog button handler that opens a Wikipedia search for the text captured when the key listener
 * built it, starting the intent from that listener's SearchTerm.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

final class WikiSearchListener implements DialogInterface.OnClickListener {

	private final Editable text;
	final SearchKeyListener keyListener;
	
	WikiSearchListener( final SearchKeyListener activity, final Editable text ) {
		keyListener = activity;
		this.text = text;
	}
	
	@Override
	public void onClick( DialogInterface dialog, int which ) {
		Intent i = new Intent( Intent.ACTION_VIEW );
		
		// Uri.encode escapes spaces and symbols, so heart valve becomes heart%20valve.
		i.setData( Uri.parse( "http://en.wikipedia.org/w/index.php?search="+Uri.encode( text.toString() ) )  );
		keyListener.term.startActivity(i);
	}

}
