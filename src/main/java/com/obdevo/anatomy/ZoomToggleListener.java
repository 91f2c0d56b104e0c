/*
 * Zooms the organ image out by a factor of 0.667 each click, or resets to the fitted view when one
 * more step would leave the image shorter than the view. The tracked zoom and pan are scaled or
 * reset to match the matrix.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomToggleListener implements View.OnClickListener
{
	final InteractiveOrgan organ;
	
	ZoomToggleListener(InteractiveOrgan parent)
	{
		organ = parent;
	}
	
	public final void onClick(View v) 
	{
		organ.viewWidth = organ.imageView.getWidth();
		organ.viewHeight = organ.imageView.getHeight();

        float[] values = new float[9];
        Matrix m = organ.imageView.getImageMatrix();
        m.getValues(values);
        
		// values[0] is the matrix's horizontal scale, and viewHeight over imageHeight is the scale
		// that fits the image's height. With view 800 and image 1000 that is 0.8: scale 1.0 gives
		// 0.67, below it, so the view resets, while scale 1.5 gives 1.005 and zooms out.
		if (values[0] * 0.67 < ((float) organ.viewHeight / organ.imageHeight))
		{
			organ.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			organ.zoomScale = 1;
			organ.panX = organ.panY =  0;
			organ.imageView.setTransform(organ.panX, organ.panY, organ.zoomScale);
			organ.panEnabled = false;
			organ.imageView.invalidate();
		}
		else
		{
			m.postScale(0.667f, 0.667f, organ.viewWidth / 2, organ.viewHeight / 2);
			organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			organ.imageView.setImageMatrix(m);
			// Tracked zoom and pan shrink by the same factor as the matrix so setTransform matches
			// it.
			organ.zoomScale *= 0.667f;
			organ.panX *= 0.667f;
			organ.panY *= 0.667f;		
			organ.imageView.setTransform(organ.panX, organ.panY, organ.zoomScale);
			organ.imageView.invalidate();
		}
	}
}
