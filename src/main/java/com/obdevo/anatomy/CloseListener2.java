/*
 * Closes the organ screen: frees its bitmap, points the image view at a small drawable so it stops
 * drawing the recycled bitmap, requests garbage collection, then finishes the activity.
 */
package com.obdevo.anatomy;

import android.view.View;

final class CloseListener2 implements View.OnClickListener
{
	final InteractiveOrgan organ;
	
	CloseListener2(InteractiveOrgan parent)
	{
		organ = parent;
	}
	
	public final void onClick(View v) 
	{
		if(organ.bitmap != null)
		{
			organ.bitmap.recycle();
			organ.bitmap = null;
		}
		if(organ.imageView != null)
		{
			organ.imageView.setImageResource(R.drawable.tiny);
		}
		System.gc();
		organ.finish();
	}
}
