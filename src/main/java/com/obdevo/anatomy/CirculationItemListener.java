/*
 * Handles taps in the circulation list. Row 2 closes the list activity. Every other row opens
 * InteractiveCirculation, passing the row position and the list's language choice as extras.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CirculationItemListener implements AdapterView.OnItemClickListener {

	final Circulation circulation;
	
	CirculationItemListener( final Circulation activity ) {
		circulation = activity;
	}
	
	@Override
	public void onItemClick( AdapterView<?> arg0, View arg1, int position, long arg3 ) {
		Intent intent;
		
		if( position < 2 ) {
			intent = new Intent( circulation, InteractiveCirculation.class );
		}else if( position == 2 ) {
			circulation.finish();
			return;
		}else {
			intent = new Intent( circulation, InteractiveCirculation.class );	
		}
		
		// The row position is passed on unchanged as the category, so row 3 arrives as category 3.
		intent.putExtra( "category", position );
		
		intent.putExtra( "languageChoice", circulation.languageChoice );
		
		circulation.startActivity(intent);
	}

}
