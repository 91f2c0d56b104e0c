/*
 * Zoom-out button for the bone screen: shrinks the image by about two thirds about the view
 * centre, or, when that would make it smaller than fit-to-height, returns to the unzoomed centred
 * layout and disables panning.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class BoneZoomOutListener implements View.OnClickListener {


    final InteractiveBone bone;

    BoneZoomOutListener(final InteractiveBone bone) {
        this.bone = bone;
    }


	public final void onClick(View arg0) {

		bone.viewWidth = bone.imageView.getWidth();
		bone.viewHeight = bone.imageView.getHeight();

		float[] matrixValues = new float[9];
	 	Matrix matrix = bone.imageView.getImageMatrix();
	 	matrix.getValues(matrixValues);

	 	// matrixValues[0] is the current x scale; for a view 800 high and a bitmap 1000 high the
	 	// threshold is 0.8, so at scale 1.0 the next step (0.67) falls below it and the view
	 	// resets.
	 	if (matrixValues[0] * 0.67 < (float)bone.viewHeight / bone.bitmapHeight) {
			bone.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			bone.zoomScale = (float) 1.0;
			bone.panX = bone.panY = 0;
			bone.imageView.setTransform(bone.panX, bone.panY, bone.zoomScale);
			bone.panEnabled = false;
			bone.imageView.invalidate();
	 	} else {
			matrix.postScale((float)0.667, (float)0.667, 
					bone.viewWidth / 2, bone.viewHeight / 2);
			bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			bone.imageView.setImageMatrix(matrix);
			bone.zoomScale = bone.zoomScale * (float)0.667;
			bone.panX = bone.panX * (float)0.667;
			bone.panY = bone.panY * (float)0.667;
			bone.imageView.setTransform(bone.panX, bone.panY, bone.zoomScale);
			bone.imageView.invalidate();
	 	}
	}
}
