/*
 * Zooms the SearchTerm image out by about two thirds about the view centre. If the step would take
 * the matrix scale below the fit-to-height scale, it resets to CENTER_INSIDE with no pan instead.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

final class ZoomOutListener2 implements View.OnClickListener {

	final SearchTerm term;
	
	ZoomOutListener2( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public void onClick( View view ) {
		
		term.viewWidth = term.imageView.getWidth();
		term.viewHeight = term.imageView.getHeight();
		
		float[] values = new float[9];
		
		Matrix m = term.imageView.getImageMatrix();
		
		m.getValues(values);
		
		// values[0] is the matrix x scale. For example, view height 800 and image height 1600 give
		// a fit of 0.5, so a scale of 0.7 (0.469 after the step) resets instead of shrinking.
		if( values[0] * 0.67 < (float)term.viewHeight/term.imageHeight ) {  // reset to fit the view
		
			term.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE );
			
			term.scale = 1;
			term.translateX = term.translateY = 0;
			
			term.imageView.setTransform(term.translateX, term.translateY, term.scale);
			term.panEnabled = false;
			term.imageView.invalidate();
		}else {
		
			m.postScale((float) 0.667, (float) 0.667, term.viewWidth/2, term.viewHeight/2);
		
			term.imageView.setScaleType(ImageView.ScaleType.MATRIX );
			term.imageView.setImageMatrix(m);
		
			term.scale = term.scale * 0.667f;
			term.translateX = term.translateX * 0.667f;
			term.translateY = term.translateY * 0.667f;
		
			term.imageView.setTransform(term.translateX, term.translateY, term.scale);
			
			term.imageView.invalidate();
		}
	}

}
