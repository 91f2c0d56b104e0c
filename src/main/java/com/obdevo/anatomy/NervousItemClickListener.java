/*
 * Routes taps on the Nervous list. Position 0 opens category 8, position 1 opens category 31,
 * position 2 closes the screen, and later positions start InteractiveCirculation; only
 * languageChoice is passed along.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class NervousItemClickListener implements AdapterView.OnItemClickListener
{
	final Nervous nervous;
	NervousItemClickListener(Nervous parent)
	{
		nervous = parent;
	}
	
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) 
	{
		if(position == 0)
		{
			Intent i = new Intent( Intent.ACTION_VIEW);
			// Category 8 picks nervousLabels in InteractiveTouchListener.
			i.setData(Uri.parse(String.format("edumobapp://organ2d?category=%d",8)));
			i.putExtra("languageChoice", nervous.languageChoice);
			nervous.startActivity(i);
		}
		else if(position == 1)
		{
			Intent i = new Intent( Intent.ACTION_VIEW);
			// 1 + 30 gives category 31, which picks brainLabels in InteractiveTouchListener.
			i.setData(Uri.parse(String.format("edumobapp://organ2d?category=%d",position + 30)));
			i.putExtra("languageChoice", nervous.languageChoice);
			nervous.startActivity(i);
		}
		else if(position == 2)
		{
			nervous.finish();
		}
		else
		{
			Intent i = new Intent( nervous, InteractiveCirculation.class);
			i.putExtra("languageChoice", nervous.languageChoice);
			nervous.startActivity(i);
		}
	}
}
