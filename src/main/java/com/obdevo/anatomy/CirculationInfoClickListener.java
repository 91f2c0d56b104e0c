/*
 * Shows an OK dialog describing the circulation label currently selected in
 * InteractiveCirculation, or a prompt to pick one when nothing is selected.
 */
package com.obdevo.anatomy;

import android.app.AlertDialog;
import android.view.View;

final class CirculationInfoClickListener implements View.OnClickListener {

	final InteractiveCirculation activity;

    CirculationInfoClickListener ( InteractiveCirculation activity ) {
        this.activity = activity;
    }		

    public final void onClick ( View v )  {

        
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title;
    	 
    	// A positive languageChoice puts the foreign name in the title, otherwise the label name
    	// is used.
    	if (activity.languageChoice > 0) 
    		title = activity.foreignName;
    	else
    		title = activity.labelName;
        
 		// A negative labelId means no object has been selected yet.
 		if (activity.labelId < 0) {
             builder.setTitle("Info");
             builder.setMessage("Please select an object!");        			
 		}
 		else {
             builder.setTitle(title);
             builder.setMessage(activity.detail);
 		}
    
       	builder.setPositiveButton("OK", new InfoDialogOkListener(this) );

       	builder.create().show();
     		        

        } // end of onClick
}
