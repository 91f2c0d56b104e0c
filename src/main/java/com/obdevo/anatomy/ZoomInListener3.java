/*
 * Zooms the SearchTerm image by 1.5 about the view centre, and scales the stored translation by
 * the same factor so scale, pan and matrix stay in step.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomInListener3 implements View.OnClickListener {

	final SearchTerm term;
	
	ZoomInListener3( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public void onClick( View view ) {

		term.viewWidth = term.imageView.getWidth();
		term.viewHeight = term.imageView.getHeight();
		
		Matrix m = term.imageView.getImageMatrix();
		m.postScale((float) 1.5, (float) 1.5, term.viewWidth/2, term.viewHeight/2);
		
		term.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		term.imageView.setImageMatrix(m);
		
		// For example, scale 2 with pan 40 becomes scale 3 with pan 60; panning is always enabled
		// after a zoom-in.
		term.scale = term.scale * 1.5f;
		term.translateX = term.translateX * 1.5f;
		term.translateY = term.translateY * 1.5f;
		
		term.imageView.setTransform(term.translateX, term.translateY, term.scale);
		
		term.panEnabled = true;

		term.imageView.invalidate();
	}

}
