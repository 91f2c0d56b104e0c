/*
 * List adapter for the figure list: each row shows a figure caption and a thumbnail decoded from
 * the app's assets.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public final class FigureListAdapter extends ArrayAdapter {


    final FigureList activity;


    public FigureListAdapter(final FigureList activity, Context context, String[] figureList) {

    	// The string array sets the row count; captions and file names are read at the same
    	// position, so they must be at least as long.
    	super(context, R.layout.list_fig, figureList);    	
    	this.activity = activity;
	}


	public final View getView(int position, View convertView, ViewGroup parent) {

    	LayoutInflater inflater = activity.getLayoutInflater();
    	// With attachToRoot false the row takes the parent's layout parameters without being added
    	// to it; the passed-in view is not reused.
    	View rowView = inflater.inflate(R.layout.list_fig, parent, false);
    	TextView textView = (TextView) rowView.findViewById(R.id.figtitle);
    	textView.setText(activity.figureCaptions[position]);
    	// Thumbnails sit under thumbImages/ in assets, so a file name fig1.png is opened as
    	// thumbImages/fig1.png.
    	String iconFileName = "thumbImages/" + activity.imageFileNames[position];
    	ImageView imageView = (ImageView) rowView.findViewById(R.id.figicon);
    	InputStream iconInputStream = null;
    	try {
    		iconInputStream = activity.getResources().getAssets().open(iconFileName);
    	}
    	catch (IOException e) {
    	}
    	Bitmap iconImage = BitmapFactory.decodeStream(iconInputStream);
    	try { if (iconInputStream != null) iconInputStream.close(); } catch (IOException e) { }
    	imageView.setImageBitmap(iconImage);
    	return rowView;
    }
}
