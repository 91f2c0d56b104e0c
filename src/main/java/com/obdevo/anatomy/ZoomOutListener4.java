/*
 * Handles the zoom-out button for InteractiveCirculation. It shrinks the image matrix by about two
 * thirds around the view centre and scales the stored zoom and pan to match. When another step
 * would make the image smaller than fitting its height, it snaps back to a centered fit with zoom
 * 1 and the pan cleared.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

/** Zoom out listener for the InteractiveCirculation (biology). */
final class ZoomOutListener4 implements View.OnClickListener
{
	/** Enclosing class reference. */
	final InteractiveCirculation circulation;

	/** Construct zoom out button listener in biology. */
	ZoomOutListener4(InteractiveCirculation circulation)
	{
		this.circulation = circulation;
	}

	@Override /** Really simple way to handle zooming. */
	public final void onClick(View view)
	{
		circulation.viewWidth = circulation.imageView.getWidth();
		circulation.viewHeight = circulation.imageView.getHeight();
		float[] values = new float[9];
		Matrix savedMatrix = circulation.imageView.getImageMatrix();
		savedMatrix.getValues(values);
		// values[0] is the matrix's horizontal scale. Example: a 1000 px view and a 2000 px image
		// give a fit of 0.5; a scale of 0.7 gives 0.469, which resets, while 0.9 gives 0.603,
		// which shrinks.
		if (values[0] * 0.67 < (float)circulation.viewHeight / circulation.imageHeight)
		{
			circulation.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			circulation.zoom = 1.0f;
			circulation.panY = circulation.panX = 0.00f;
			circulation.imageView.setTransform(
					circulation.panX, circulation.panY, circulation.zoom);
			// panEnabled off marks the unzoomed state.
			circulation.panEnabled = false;
			circulation.imageView.invalidate();
		}
		else
			{
			// 0.667 roughly undoes the zoom-in step of 1.5.
			savedMatrix.postScale(
					0.667f, 0.667f,
					circulation.viewWidth / 2,
					circulation.viewHeight / 2);
			circulation.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			circulation.imageView.setImageMatrix(savedMatrix);
			circulation.zoom *= 0.667f;
			circulation.panX *= 0.667f;
			circulation.panY *= 0.667f;
			circulation.imageView.setTransform(
					circulation.panX, circulation.panY, circulation.zoom);
			circulation.imageView.invalidate();
			}
	} // onClick	
} // ZoomOutListener4
