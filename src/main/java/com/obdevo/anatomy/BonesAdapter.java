/*
 * Supplies the rows for an adapter view on the Bones screen. It makes one row per entry in its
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

public final class BonesAdapter extends BaseAdapter
{
	final Bones bones;
	Context context;

	public BonesAdapter(Bones parent, Context context)
		{
			bones = parent;
			this.context=context;
		}
	public int getCount()
	{
		// The row count comes from imageIds, so each labels array must have at least this many
		// entries for getView to index it by position.
		return bones.imageIds.length;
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
		LayoutInflater li = bones.getLayoutInflater();

		View row = li.inflate(R.layout.icon, null);

		TextView tv = (TextView)row.findViewById(R.id.icon_text);
		ImageView iv = (ImageView)row.findViewById(R.id.icon_image);


		if(bones.languageChoice != 0)
		{
			if(bones.languageChoice == 1)
				tv.setText(Bones.labelsFrench[position]);
			else if(bones.languageChoice == 2)
				tv.setText(Bones.labelsSpanish[position]);
			else if(bones.languageChoice == 3)
				tv.setText(Bones.labelsGerman[position]);
			else
				tv.setText(Bones.labelsEnglish[position]);
		}
		else
		{
			tv.setText(Bones.labelsEnglish[position]);
		}
		iv.setImageResource(bones.imageIds[position]);
		return row;
	}
}
