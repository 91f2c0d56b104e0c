/*
 * Supplies the rows for an adapter view on the Muscles screen. It makes one row per entry in its
 * imageIds array, and inflates each row fresh from the icon layout. Each row gets an image and a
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

public final class MusclesAdapter extends BaseAdapter
{
	final Muscles muscles;
	Context context;

	public MusclesAdapter(Muscles parent, Context context)
		{
			muscles = parent;
			this.context=context;
		}
	public int getCount()
	{
		// The row count comes from imageIds, so each names array must have at least this many
		// entries for getView to index it by position.
		return muscles.imageIds.length;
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
		LayoutInflater li = muscles.getLayoutInflater();

		View row = li.inflate(R.layout.icon, null);

		TextView tv = (TextView)row.findViewById(R.id.icon_text);
		ImageView iv = (ImageView)row.findViewById(R.id.icon_image);


		if(muscles.languageChoice != 0)
		{
			if(muscles.languageChoice == 1)
				tv.setText(Muscles.frenchNames[position]);
			else if(muscles.languageChoice == 2)
				tv.setText(Muscles.spanishNames[position]);
			else if(muscles.languageChoice == 3)
				tv.setText(Muscles.germanNames[position]);
			else
				tv.setText(Muscles.englishNames[position]);
		}
		else
		{
			tv.setText(Muscles.englishNames[position]);
		}
		iv.setImageResource(muscles.imageIds[position]);
		return row;
	}
}
