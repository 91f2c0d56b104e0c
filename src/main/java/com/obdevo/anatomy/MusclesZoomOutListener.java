/*
 * Zooms the InteractiveMusclesArea image out to about two thirds, or, when that would go below the
 * fitted size, resets it to a centred fit with zoom 1, no pan and panning disabled.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class MusclesZoomOutListener implements View.OnClickListener {
	
	final InteractiveMusclesArea activity;
    
    MusclesZoomOutListener (InteractiveMusclesArea activity) {
        this.activity = activity;
    }		

    public final void onClick ( View v )  {

    	activity.imageWidth = activity.imageView.getWidth();
    	activity.imageHeight = activity.imageView.getHeight();
    	float[] values = new float[9];
		android.graphics.Matrix zoomedMatrix = activity.imageView.getImageMatrix();
		// values holds the nine matrix entries, and MSCALE_X is the current horizontal scale.
		zoomedMatrix.getValues(values);
		
		// The reset happens when the shrunk scale would fall under imageHeight divided by
		// viewHeight; for example, a scale of 1.2 with a ratio of 1 gives 0.804, which resets.
		if ((values[android.graphics.Matrix.MSCALE_X] * .67) < (float)activity.imageHeight / activity.viewHeight) {
 			  activity.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
   			  activity.zoom = 1;
   			  activity.panX = activity.panY = 0;
			  activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
			  activity.panEnabled = false;
			  activity.imageView.invalidate();
		}
    	
    	else {    
    		zoomedMatrix.postScale(.667f, .667f, activity.imageWidth / 2, activity.imageHeight / 2);
    		activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);           
    		activity.imageView.setImageMatrix(zoomedMatrix); 
    		activity.zoom *= .667f;
    		activity.panX *= .667f;
    		activity.panY *= .667f;
    		activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
    		activity.imageView.invalidate();
    	}
		
	} // end of onClick
}
