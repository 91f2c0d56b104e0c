/*
 * Zoom-in button for the bone screen: scales the displayed image by 1.5 about the view centre and
 * keeps the view's pan and zoom record in step.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class BoneZoomInListener implements View.OnClickListener {


    final InteractiveBone bone;

    BoneZoomInListener(final InteractiveBone bone) {
        this.bone = bone;
    }


	public final void onClick(View arg0) {

		// Starting from 1 the scale goes 1.5, 2.25, 3.375, then 5.0625, after which this check
		// fails and clicks do nothing.
		if (bone.zoomScale < 4) {
			bone.viewWidth = bone.imageView.getWidth();
			bone.viewHeight = bone.imageView.getHeight();
			Matrix matrix = bone.imageView.getImageMatrix();
			matrix.postScale((float)1.5, (float)1.5, bone.viewWidth / 2,
					bone.viewHeight / 2);
			bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			bone.imageView.setImageMatrix(matrix);
			bone.zoomScale = bone.zoomScale * (float)1.5;
			// Pan offsets grow by the same 1.5 because scaling about the centre also stretches any
			// existing translation.
			bone.panX = bone.panX * (float)1.5;
			bone.panY = bone.panY * (float)1.5;
			bone.imageView.setTransform(bone.panX, bone.panY, bone.zoomScale);
			bone.panEnabled = true;		
			bone.imageView.invalidate();
		} 

	}
}
