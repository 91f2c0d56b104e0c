/*
 * Maps a tapped menu position to the next screen: positions 0 to 3 fire view intents on
 * custom-scheme URIs, position 4 closes the Bones activity, and later positions open
 * InteractiveCirculation directly, with each launch carrying the activity's language and
 * screen-size flags.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

//listener for clicks on menu items
final class BonesItemClickListener implements AdapterView.OnItemClickListener {

    final Bones activity;
    
    BonesItemClickListener ( Bones activity ) {
        this.activity = activity;
    }		
    
    public final void onItemClick ( AdapterView parent, View view, int position, long id )  {

        Intent intent;

        // Positions 0 and 1 go into the URI unchanged as its category.
        if (position < 2)  {
        	
   	      	intent = new Intent(Intent.ACTION_VIEW);
   	      	String app = String.format("learnbody://skeleton?category=%d", position);
        	Uri uri = Uri.parse(app);
        	intent.setData(uri);
            }
        else if  (position < 4)  {
   	      	intent = new Intent(Intent.ACTION_VIEW);
  	      	// Positions 2 and 3 are offset by 20, so position 3 sends category 23.
  	      	String app = String.format("learnbody://organ2d?category=%d", (position + 20));
   	      	Uri uri = Uri.parse(app);
   	      	intent.setData(uri);
            }
        else if  (position == 4)  {
            // Returning here skips the extras and startActivity below, since no intent was built
            // for this position.
            activity.finish();
            return;
            }
        else {
        	intent = new Intent(activity, InteractiveCirculation.class);
        	intent.putExtra("category", position);
        }
        
        intent.putExtra("languageChoice", activity.languageChoice);
        intent.putExtra("smallscreen", activity.smallScreen);
        intent.putExtra("largescreen", activity.largeScreen);
        activity.startActivity(intent);

        } // end of onItemClick
	
}
