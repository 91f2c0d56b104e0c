/*
 * Button click handler that just asks the held VisualAnatomy activity to run its refreshLayout
 * method.
 */
package com.obdevo.anatomy;

import android.view.View;

final class ActivityRefreshListener implements View.OnClickListener {

	final VisualAnatomy anatomy;
	
	ActivityRefreshListener( final VisualAnatomy activity ) {
		anatomy = activity;
	}
	
	@Override
	public void onClick( View v ) {
		anatomy.refreshLayout();
	}
}
