/*
 * Dialog button handler for a declined web search; it keeps the key listener but takes no action
 * itself.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;

final class NoThanksListener implements DialogInterface.OnClickListener {

	final SearchKeyListener keyListener;
	
	NoThanksListener( final SearchKeyListener activity ) {
		keyListener = activity;
	}
	
	@Override
	public void onClick( DialogInterface dialog, int which ) {

	}

}
