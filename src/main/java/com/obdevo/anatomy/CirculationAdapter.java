/*
 * Grid adapter for the circulation screen: one icon cell per entry of imageIds, each labelled in
 * the language the activity has chosen.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class CirculationAdapter extends BaseAdapter {


	final Circulation activity;


	public CirculationAdapter(final Circulation activity, Context c) {
		this.activity = activity;
		context = c;
    }


    Context context;

    
    public final int getCount() {

        // The label arrays are read at the same position, so each needs at least as many entries
        // as imageIds.
        return activity.imageIds.length;
    }


	/**
	 * No item objects or ids are exposed; cells are built purely from their position.
	 */
	public final Object getItem(int arg0) {

        return null;
    }


	public final long getItemId(int arg0) {

        return 0;
    }


	public final View getView(int position, View arg1, ViewGroup arg2) {

    	// A fresh icon layout is inflated for every cell; the passed-in view is not reused.
    	View v = activity.getLayoutInflater().inflate(R.layout.icon, null);
    	    TextView txt = (TextView) v.findViewById(R.id.icon_text);
    	    ImageView imgView = (ImageView) v.findViewById(R.id.icon_image);
    	    // languageChoice 0 to 3 selects English, French, Spanish or German; any other value
    	    // falls back to English.
    	    if (activity.languageChoice == 0) {
    	    	txt.setText(Circulation.labelsEnglish[position]);
    	    } else if (activity.languageChoice == 1) {
    	    	txt.setText(Circulation.labelsFrench[position]);
    	    } else if (activity.languageChoice == 2) {
    	    	txt.setText(Circulation.labelsSpanish[position]);
    	    } else if (activity.languageChoice == 3) {
    	    	txt.setText(Circulation.labelsGerman[position]);
    	    } else {
    	    	txt.setText(Circulation.labelsEnglish[position]);
    	    }
    	    imgView.setImageResource(activity.imageIds[position]);
    	    return v;
    }
}
