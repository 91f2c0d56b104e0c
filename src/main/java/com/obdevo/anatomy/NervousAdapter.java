/*
 * Supplies the rows for an adapter view on the Nervous screen. It makes one row per entry in its
 * iconIds array, and inflates each row fresh from the icon layout. Each row gets an icon and a
 * caption in the language set by languageChoice: 0 English, 1 French, 2 Spanish, 3 German, and any
 * other value English.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class NervousAdapter extends BaseAdapter
{
	final Nervous nervous;
	Context context;

	public NervousAdapter(Nervous parent, Context context)
		{
			nervous = parent;
			this.context=context;
		}
	public int getCount()
	{
		// The row count comes from iconIds, so each labels array must have at least this many
		// entries for getView to index it by position.
		return nervous.iconIds.length;
	}

	public Object getItem(int position)
	{
		return null;
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater li = nervous.getLayoutInflater();

		View row = li.inflate(R.layout.icon, null);

		TextView tv = (TextView)row.findViewById(R.id.icon_text);
		ImageView iv = (ImageView)row.findViewById(R.id.icon_image);


		if(nervous.languageChoice != 0)
		{
			if(nervous.languageChoice == 1)
				tv.setText(Nervous.frenchLabels[position]);
			else if(nervous.languageChoice == 2)
				tv.setText(Nervous.spanishLabels[position]);
			else if(nervous.languageChoice == 3)
				tv.setText(Nervous.germanLabels[position]);
			else
				tv.setText(Nervous.englishLabels[position]);
		}
		else
		{
			tv.setText(Nervous.englishLabels[position]);
		}
		iv.setImageResource(nervous.iconIds[position]);
		return row;
	}
}
