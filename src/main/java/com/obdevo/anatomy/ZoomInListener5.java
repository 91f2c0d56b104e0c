package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

/** Zoom in button listener for the InteractiveCirculation (biology). */
final class ZoomInListener5 implements View.OnClickListener
{
	/** Enclosing class reference. */
	final InteractiveCirculation circulation;

	/** Construct zoom in button listener in biology. */
	ZoomInListener5(InteractiveCirculation circulation)
	{
		this.circulation = circulation;
	}

	@Override /** Really simple way to handle zooming. */
	public final void onClick(View view)
	{
		circulation.viewWidth = circulation.imageView.getWidth();
		circulation.viewHeight = circulation.imageView.getHeight();
		// Each click scales the matrix, zoom and pan by 1.5 about the view centre, so the
		// transform stays aligned with the image. Two clicks give zoom 2.25.
		Matrix savedMatrix = circulation.imageView.getImageMatrix();
		savedMatrix.postScale(1.5f, 1.5f, 
				circulation.viewWidth / 2, circulation.viewHeight / 2);
		circulation.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		circulation.imageView.setImageMatrix(savedMatrix);
		circulation.zoom *= 1.5f;
		circulation.panX *= 1.5f;
		circulation.panY *= 1.5f;
		circulation.imageView.setTransform(circulation.panX, circulation.panY, circulation.zoom);
		// panEnabled marks the zoomed state. Zooming back out to the fit clears it.
		circulation.panEnabled = true;
		circulation.imageView.invalidate();
	} // onClick
} // ZoomInListener5
