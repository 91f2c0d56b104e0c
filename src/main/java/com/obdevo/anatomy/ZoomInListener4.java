/*
 * Zoom-in button for the image display: scales the image by 1.5 about the view centre and updates
 * the shared scale and pan offsets.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomInListener4 implements View.OnClickListener {


    final DisplayImage image;

    ZoomInListener4(final DisplayImage image) {
        this.image = image;
    }


	public final void onClick(View arg0) {

		// Starting from 1 the scale goes 1.5, 2.25, 3.375, then 5.0625, where this check fails and
		// further clicks do nothing.
		if (image.scale < 5) {
			image.viewWidth = image.imageView.getWidth();
			image.viewHeight = image.imageView.getHeight();
			Matrix matrix = image.imageView.getImageMatrix();
			matrix.postScale((float)1.5, (float)1.5, image.viewWidth / 2,
					image.viewHeight / 2);
			image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			image.imageView.setImageMatrix(matrix);
			image.scale = image.scale * (float)1.5;
			// Offsets grow by 1.5 because scaling about the centre also stretches the existing
			// translation.
			image.offsetX = image.offsetX * (float)1.5;
			image.offsetY = image.offsetY * (float)1.5;
			image.panEnabled = true;
			image.imageView.invalidate();
		} 

	}
}
