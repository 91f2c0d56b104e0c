/*
 * Click handler that starts HelpActivity with no extras from the held VisualAnatomy activity,
 * which stays underneath it.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {

	final VisualAnatomy anatomy;
	
	HelpClickListener( final VisualAnatomy activity ) {
		anatomy = activity;
	}
	
	@Override
	public void onClick( View arg0 ) {
		Intent intent = new Intent( anatomy, HelpActivity.class );
		
		anatomy.startActivity(intent);
		
	}

}
