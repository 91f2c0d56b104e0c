/*
 * Grid adapter for the main menu: one icon cell per entry of menuIcons, labelled in the activity's
 * language and drawn from the large icon set on large screens.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconGridAdapter extends BaseAdapter {


    final VisualAnatomy activity;

    public IconGridAdapter(final VisualAnatomy activity, Context c) {
        this.activity = activity;
        context = c;
    }


    Context context;


	public final int getCount() {

        // The label arrays and menuIconsLarge are read at the same position, so each needs at
        // least this many entries.
        return activity.menuIcons.length;
    }


	public final Object getItem(int arg0) {

        return null;
    }


	public final long getItemId(int arg0) {

        return 0;
    }


	public final View getView(int position, View arg1, ViewGroup arg2) {

    	// A new icon layout is inflated per cell; the passed-in view is not reused.
    	View v = activity.getLayoutInflater().inflate(R.layout.icon, null);
    	    TextView txt = (TextView) v.findViewById(R.id.icon_text);
    	    ImageView imgView = (ImageView) v.findViewById(R.id.icon_image);
    	    // language 1, 2 and 3 pick French, Spanish and German; 0 or any other value shows
    	    // English.
    	    if (activity.language == 1) {
    	    	txt.setText(VisualAnatomy.labelsFrench[position]);
      	    } else if (activity.language == 2) {
      	    	txt.setText(VisualAnatomy.labelsSpanish[position]);
    	    } else if (activity.language == 3) {
    	    	txt.setText(VisualAnatomy.labelsGerman[position]);
    	    } else {
    	    	txt.setText(VisualAnatomy.labelsEnglish[position]);
    	    }
    	    if (activity.largeScreen) {
				imgView.setImageResource(activity.menuIconsLarge[position]);
    	    } else {
				imgView.setImageResource(activity.menuIcons[position]);
    	    }
    	    return v;
    }
}
