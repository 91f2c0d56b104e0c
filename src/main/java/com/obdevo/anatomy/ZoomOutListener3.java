/*
 * Zoom-out button for the image display: shrinks the image by about two thirds about the view
 * centre, or returns to the unzoomed centred layout when the next step would fall below a
 * height-based threshold.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomOutListener3 implements View.OnClickListener {


    final DisplayImage image;

    ZoomOutListener3(final DisplayImage image) {
        this.image = image;
    }


	public final void onClick(View arg0) {

		image.viewWidth = image.imageView.getWidth();
		image.viewHeight = image.imageView.getHeight();

		float[] matrixValues = new float[9];
	 	Matrix matrix = image.imageView.getImageMatrix();
	 	matrix.getValues(matrixValues);

	 	// matrixValues[0] is the current x scale; with a view 1000 high the threshold is 2.0, so a
	 	// scale of 2.4 (giving 1.608) resets the view.
	 	if (matrixValues[0] * 0.67 < image.viewHeight / 500.0) {
			image.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			image.scale = (float) 1.0;
			image.offsetX = image.offsetY = 0;
			image.panEnabled = false;
			image.imageView.invalidate();
	 	} else {
			matrix.postScale((float)0.667, (float)0.667, 
					image.viewWidth / 2, image.viewHeight / 2);
			image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			image.imageView.setImageMatrix(matrix);
			image.scale = image.scale * (float)0.667;
			image.offsetX = image.offsetX * (float)0.667;
			image.offsetY = image.offsetY * (float)0.667;
			image.imageView.invalidate();
	 	}
	}
}
