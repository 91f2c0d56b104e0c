/*
 * Zooms the InteractiveMusclesArea image in by 1.5 about the view centre, updating the image
 * matrix and the activity's zoom and pan so they stay in step.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class MusclesZoomInListener implements View.OnClickListener {
	
	final InteractiveMusclesArea activity;
    
    MusclesZoomInListener(InteractiveMusclesArea activity ) {
        this.activity = activity;
    }		

    public final void onClick ( View v )  {

    	// Zooming stops once zoom reaches 4: starting from 1, clicks give 1.5, 2.25, 3.375 and
    	// 5.0625, and further clicks do nothing.
    	if (activity.zoom < 4) {
    		activity.imageWidth = activity.imageView.getWidth();
    		activity.imageHeight = activity.imageView.getHeight();

    		android.graphics.Matrix zoomedMatrix = activity.imageView.getImageMatrix();
    		zoomedMatrix.postScale(1.5f, 1.5f, activity.imageWidth / 2, activity.imageHeight / 2);
    		activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);           
    		activity.imageView.setImageMatrix(zoomedMatrix); 
    		activity.zoom *= 1.5f;
    		// Pan is scaled with the zoom so setTransform matches the matrix.
    		activity.panX *= 1.5f;
    		activity.panY *= 1.5f;

    		activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
    		activity.panEnabled = true;
    		activity.imageView.invalidate();
    		}

	} // end of onClick
}
