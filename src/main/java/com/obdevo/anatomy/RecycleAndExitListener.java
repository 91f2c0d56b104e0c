/*
 * Closes SearchTerm after recycling its bitmap and switching the image view to a tiny drawable, so
 * the view never draws recycled pixels.
 */
package com.obdevo.anatomy;

import android.view.View;

final class RecycleAndExitListener implements View.OnClickListener {

	final SearchTerm term;
	
	RecycleAndExitListener( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public void onClick( View view ) {

		if( term.bitmap != null ) {
			term.bitmap.recycle();
			term.bitmap = null;
		}

		if( term.imageView != null ) {
			term.imageView.setImageResource( R.drawable.tiny );
		}

		System.gc();

		term.finish();
	}

}
