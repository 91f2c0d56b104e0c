/*
 * Routes taps in the main menu list by row position. Some rows start activities in this app,
 * several rows send a custom-scheme organ2d URI to whatever app handles it, rows 14 and 15 open
 * store links, and row 19 quits. Every row that builds an intent falls through to a shared tail
 * that adds the category, the screen-size flags and the language, then starts it. The quit row
 * returns early, so it never starts an intent.
 */
package com.obdevo.anatomy;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuItemListener implements AdapterView.OnItemClickListener {

	final VisualAnatomy anatomy;
	
	MainMenuItemListener( final VisualAnatomy activity ) {
		anatomy = activity;
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onItemClick( AdapterView<?> arg0, View arg1, int position,
			long arg3 ) {
		Intent intent;
		
		if( position == 0 ) {
			intent = new Intent( anatomy, InteractiveOrgFullRot.class );
		}else if( position == 1 ) {
			intent = new Intent( anatomy, Muscles.class );
		}else if( position == 2 ) {
			intent = new Intent( anatomy, Bones.class );
		}else if( position == 3 ) {
			intent = new Intent( anatomy, Circulation.class );
		}else if( position == 4 ) {
			intent = new Intent( Intent.ACTION_VIEW );
			// The row position becomes the category query value, so row 5 gives category=5; the
			// same number also goes into the category extra below.
			intent.setData( Uri.parse( String.format("edumobapp://organ2d?category=%d", position) ) );
		}else if( position == 5 || position == 6 || position == 7 ) {
			intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( String.format("edumobapp://organ2d?category=%d", position) ) );
		}else if( position == 8 ) {
			intent = new Intent( anatomy, Nervous.class );
		}else if( position == 9 || position  == 10 ) {
			intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( String.format("edumobapp://organ2d?category=%d", position) ) );
		}else if( position == 11 || position == 12 || position == 13 ) {
			intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( String.format("edumobapp://organ2d?category=%d", position) ) );
 	    }else if( position == 14 ) 
 	    {
 	    	intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( "market://details?id=com.obdevo.anatomy" ) );
 	     }else if( position == 15 )
	    {
	    	intent = new Intent( Intent.ACTION_VIEW );
	    	// On small screens the link is a publisher search; otherwise it is the store page for
	    	// the com.obdevo.anatomy package.
	    	if( anatomy.smallScreen ) 
	    	intent.setData( Uri.parse( "market://search?q=pub:trends00+Lab" ) );
	    	else
	    	intent.setData( Uri.parse( "market://details?id=com.obdevo.anatomy" ) );
	    }else if( position == 16 )
	    {
			intent = new Intent( anatomy, Quiz.class );
		}else if( position == 17 )
	    {
			intent = new Intent( anatomy, SearchTerm.class );
	    }else if( position == 18 )
	    {
			intent = new Intent( anatomy, FigureList.class );
	    }else if( position == 19 )
	    {
			// quitting may first ask for a rating or offer the 3D app
			if( !anatomy.rated && anatomy.launchCount > 4 )
			{
				// Unrated users past four launches see the rating dialog; for example, launchCount
				// 5 lands here. The negative button finishes the activity.
				new AlertDialog.Builder(anatomy).setIcon(android.R.drawable.ic_dialog_alert).setTitle("A to Z Anatomy needs your support!")
				.setMessage("Could you give us a kind review and rating?") 
				.setNegativeButton("No, thanks", new ExitDialogListener( this ) )
				.setPositiveButton("Yes",new RateNowListener( this ) ).show();
				return;
			}
			else
			{
				// Launch counts 3 and 4 get the other-app offer, where Yes sits on the negative
				// button. Any other count, such as 2, or a rated user, finishes at once.
				if( anatomy.launchCount == 3 || anatomy.launchCount == 4 )
					new AlertDialog.Builder(anatomy).setIcon(android.R.drawable.ic_dialog_alert).setTitle("3D app")
					.setMessage("Do you want the same app in full 3D?") 
					.setNegativeButton("Yes", new MarketLinkListener( this ) )
					.setPositiveButton("No, thanks",new ExitListener( this ) ).show();
				else
					anatomy.finish();
			
				return;
			}
	    }else {
			// Any position not matched above, such as 20 or a negative value, opens FigureList
			// just like row 18.
			intent = new Intent( anatomy, FigureList.class );
		}
        // This shared tail runs for every branch that did not return, so the extras go on both
        // explicit and URI intents.
        intent.putExtra( "category", position );
        intent.putExtra( "smallscreen", anatomy.smallScreen );
        intent.putExtra( "largescreen", anatomy.largeScreen );
        intent.putExtra( "languageChoice", anatomy.language );
        anatomy.startActivity(intent);
	}

}
