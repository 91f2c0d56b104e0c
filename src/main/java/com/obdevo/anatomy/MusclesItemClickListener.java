/*
 * Routes taps on the Muscles list. Positions 0 to 3 open a view intent whose custom-scheme URI
 * carries the position as its category, position 4 closes the screen, and any later position
 * starts InteractiveCirculation.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class MusclesItemClickListener implements AdapterView.OnItemClickListener
{
	final Muscles muscles;
	MusclesItemClickListener(Muscles parent)
	{
		muscles = parent;
	}
	
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) 
	{
		if(position < 4)
		{
			Intent i = new Intent( Intent.ACTION_VIEW);
			i.setData(Uri.parse(String.format("edumobapp://bodymuscle?category=%d",position)));
			// The language and screen-size flags are passed along so the opened screen matches
			// this one.
			i.putExtra("languageChoice", muscles.languageChoice);
			i.putExtra("smallscreen", muscles.smallScreen);
			i.putExtra("largescreen", muscles.largeScreen);
			muscles.startActivity(i);
		}
		else if(position == 4)
		{
			muscles.finish();
		}
		else
		{
			Intent i = new Intent( muscles, InteractiveCirculation.class);
			i.putExtra("languageChoice", muscles.languageChoice);
			i.putExtra("smallscreen", muscles.smallScreen);
			i.putExtra("largescreen", muscles.largeScreen);
			muscles.startActivity(i);
		}
	}
}
