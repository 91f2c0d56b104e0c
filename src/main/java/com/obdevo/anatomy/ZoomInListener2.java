/*
 * Zooms the organ image in by 1.5 about the view centre, scales the tracked zoom and pan by the
 * same factor so setTransform stays in step with the matrix, and enables dragging.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomInListener2 implements View.OnClickListener
{
	final InteractiveOrgan organ;
	
	ZoomInListener2(InteractiveOrgan parent)
	{
		organ = parent;
	}
	
	public final void onClick(View v) 
	{
		organ.viewWidth = organ.imageView.getWidth();
		organ.viewHeight = organ.imageView.getHeight();
		Matrix m = organ.imageView.getImageMatrix();
		m.postScale(1.5f, 1.5f, organ.viewWidth / 2, organ.viewHeight / 2);
		organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		organ.imageView.setImageMatrix(m);
		organ.zoomScale *= 1.5f;
		// Pan scales about the centre as well, so an offset of 20 becomes 30.
		organ.panX *= 1.5f;
		organ.panY *= 1.5f;	
		organ.imageView.setTransform(organ.panX, organ.panY, organ.zoomScale);
		organ.panEnabled = true;
		organ.imageView.invalidate();
	}
}
