/*
 * Turns touch events on the SearchTerm image into one-finger drags and two-finger pinch zoom. All
 * results go into the SearchTerm activity's fields: scale, translateX and translateY, imageMatrix,
 * and the pinching and panEnabled flags. A down event or a second finger copies the view's
 * displayed matrix into imageMatrix, and later moves build on that copy rather than on each other.
 * Each change is applied to the view twice: through setImageMatrix and through setTransform. Any
 * zoom that falls below 1 snaps back to CENTER_INSIDE with no pan.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Handles drag and pinch on the image. Every pinch scale is measured from the
 * spacing, scale and translation at pinch start.
 */
final class ImageTouchListener2 implements View.OnTouchListener {

	/**
	 * The finger offsets between pointers 0 and 1 are fields reused by every branch that measures
	 * spacing.
	 */
	float pinchDx;
	float pinchDy;
	/**
	 * This is the latest spacing ratio; both the zoom and the pan are multiplied by it.
	 */
	float pinchScale;
	final SearchTerm term;
	
	ImageTouchListener2( final SearchTerm activity ) {
		term = activity;
	}
	
	@Override
	public boolean onTouch( View view, MotionEvent event ) {
		int pointCount, pointNewIndex;
		float dx, dy;
		
		// Copying the displayed matrix before switching to MATRIX scale type makes every drag in
		// this gesture start from what is on screen.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			term.lastTouchPoint.set(event.getX(), event.getY());
			term.imageMatrix.set(term.imageView.getImageMatrix());
			term.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			
			// dragStart holds the translation at gesture start, and each move adds the finger
			// offset to it.
			term.dragStartX = term.translateX;
			term.dragStartY = term.translateY;
		} 
		else if ((event.getAction()&MotionEvent.ACTION_MASK )==  MotionEvent.ACTION_POINTER_DOWN) {
			// A second finger starts a pinch. pinching marks the pinch as in progress.
			term.pinching = true;
			term.panEnabled = false;
			
			// The baseline spacing is the straight-line distance between pointers 0 and 1; for
			// example, offsets of 30 and 40 give 50.
			pinchDx = event.getX( 0 ) - event.getX( 1 );
			pinchDy = event.getY( 0 ) - event.getY( 1 );
			term.pinchStartSpacing = FloatMath.sqrt( pinchDx * pinchDx + pinchDy * pinchDy );
			term.pinchStartZoom = term.scale;
			
			term.pinchStartPanX = term.translateX;
			term.pinchStartPanY = term.translateY;
			
			Matrix m = term.imageMatrix;	
			m.set(term.imageView.getImageMatrix());
			term.imageView.setScaleType(ImageView.ScaleType.MATRIX );

		} 
		else if( (event.getAction()&MotionEvent.ACTION_MASK) ==  MotionEvent.ACTION_POINTER_UP ) {
			// The count still includes the finger being lifted, so fewer than 3 means the pinch
			// ends with one finger remaining.
			pointCount = event.getPointerCount();
		
			if( pointCount < 3 ) {
			
				term.pinching = false;
				Matrix m = new Matrix();
			
				m.set(term.imageMatrix);
			
				pinchDx = event.getX( 0 ) - event.getX( 1 );
				pinchDy = event.getY( 0 ) - event.getY( 1 );

				term.pinchSpacing = FloatMath.sqrt( pinchDx * pinchDx + pinchDy * pinchDy );
			
				// ratio of the current finger spacing to the spacing at pinch start
				pinchScale = term.pinchSpacing/term.pinchStartSpacing;
			
				// For example, a pinch that started at spacing 100 and zoom 2 and ends at spacing
				// 150 gives a scale of 3.
				term.scale = term.pinchStartZoom * pinchScale;
			
				// Below 1, the view is reset and every baseline is reset with it, so the next
				// pinch or drag starts from scale 1 with no pan.
				if (term.scale < 1.0) {
					term.scale = 1.0f;
					term.translateX = term.translateY = 0; 
				
					term.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE );
				
					term.imageView.setTransform(term.translateX, term.translateY, term.scale);
					term.panEnabled = false;
				
					term.imageMatrix.set(term.imageView.getImageMatrix());
					term.dragStartX = term.translateX;
					term.dragStartY = term.translateY;
				
					term.pinchStartPanX = term.translateX;
					term.pinchStartPanY = term.translateY;
					term.pinchStartZoom = term.scale;
				
				}else {
					// Pivots on the view centre last stored in viewWidth and viewHeight.
					m.postScale(pinchScale, pinchScale, term.viewWidth/2, term.viewHeight/2);
	
					term.imageView.setScaleType(ImageView.ScaleType.MATRIX );
					term.imageView.setImageMatrix(m);
					// The pan is scaled by the same ratio as the zoom, so a starting pan of 40
					// with ratio 1.5 becomes 60.
					term.translateX = term.pinchStartPanX * pinchScale;
					term.translateY = term.pinchStartPanY * pinchScale;
				
					term.imageView.setTransform(term.translateX, term.translateY, term.scale);
					term.panEnabled = true;
				
					// Re-reading the view's matrix makes the finished pinch the base for the next
					// drag.
					m = term.imageView.getImageMatrix();
					term.imageMatrix.set(m);
				
					term.imageView.setScaleType(ImageView.ScaleType.MATRIX );
					term.dragStartX = term.translateX;
					term.dragStartY = term.translateY;
				}
			
				// Whichever of pointers 0 and 1 is lifting, lastTouchPoint moves to the other one,
				// so the remaining finger drags on without a jump.
				pointNewIndex = event.getActionIndex();
				if( pointNewIndex == 0 )
					term.lastTouchPoint.set( event.getX( 1 ), event.getY( 1 ) );
				if( pointNewIndex == 1 )
					term.lastTouchPoint.set( event.getX( 0 ), event.getY( 0 ) );
				term.imageView.invalidate();
			}
			
		}
		else if (event.getAction() ==  MotionEvent.ACTION_MOVE ) {
			pointCount = event.getPointerCount();
			Matrix m;
	        
	        if( term.pinching && pointCount > 1 ) {

				pinchDx = event.getX( 0 ) - event.getX( 1 );
				pinchDy = event.getY( 0 ) - event.getY( 1 );

				term.pinchSpacing = FloatMath.sqrt( pinchDx * pinchDx + pinchDy * pinchDy );
				
				pinchScale = term.pinchSpacing/term.pinchStartSpacing;
				
				term.scale = term.pinchStartZoom * pinchScale;
				if( term.scale < 1 ) {

					term.scale = 1.0f;
					term.translateX = term.translateY = 0;

					term.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE );
														
					term.imageView.setTransform(term.translateX, term.translateY, term.scale);
					term.panEnabled = false;
					
					m = new Matrix();
					m = term.imageView.getImageMatrix();
					term.imageMatrix.set(m);
					term.dragStartX = term.translateX;
					term.dragStartY = term.translateY;
					
					term.pinchStartPanX = term.translateX;
					term.pinchStartPanY = term.translateY;
					term.pinchStartZoom = term.scale;
					
				} else {
	        
					// The pivot is the view centre, so a 400 by 600 view scales about (200, 300).
					term.viewWidth = term.imageView.getWidth();
					term.viewHeight = term.imageView.getHeight();
				
					m = new Matrix();
				
					// Starting from imageMatrix, which is fixed since the pinch began, applies the
					// ratio once per move instead of compounding it across moves.
					m.set(term.imageMatrix);

					m.postScale(pinchScale, pinchScale, term.viewWidth/2, term.viewHeight/2);

					term.imageView.setScaleType(ImageView.ScaleType.MATRIX );
					term.imageView.setImageMatrix(m);
					term.translateX = term.pinchStartPanX * pinchScale;
					term.translateY = term.pinchStartPanY * pinchScale;
				
					term.imageView.setTransform(term.translateX, term.translateY, term.scale);

				}
			
				term.imageView.invalidate();
			
				// Returning here skips the drag code, so a pinch move never also pans.
				return true;
			} else if ( !term.panEnabled )
				return true;
    	
			// Drags run only while panEnabled is set. The offset is measured from lastTouchPoint:
			// a finger 20 px right of it moves the image 20 px right of imageMatrix.
			dx = event.getX() - term.lastTouchPoint.x;
        	dy = event.getY() - term.lastTouchPoint.y;
        	
        	m = new Matrix();
        	m.set(term.imageMatrix);

        	m.postTranslate(dx, dy);
        	
        	term.imageView.setImageMatrix( m );
        	
			// The same offset is added to the gesture-start translation, so translateX and
			// translateY match what the matrix shows.
			term.translateX = dx + term.dragStartX;
			term.translateY = dy + term.dragStartY;
        	
        	term.imageView.setTransform(term.translateX, term.translateY, term.scale);

        	term.imageView.invalidate();
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) { //touch release
           
        	dx = Math.abs(event.getX()-term.lastTouchPoint.x);
        	dy = Math.abs(event.getY()-term.lastTouchPoint.y);
         
        	// On release with pan on, the final translation is dragStart plus the total finger
        	// offset from lastTouchPoint.
        	if( term.panEnabled ) {
        		term.translateX = term.dragStartX;
        		term.translateY = term.dragStartY;
        		term.translateX = term.translateX + event.getX() - term.lastTouchPoint.x; 
        		term.translateY = term.translateY + event.getY() - term.lastTouchPoint.y;
        	}

        	term.imageView.setTransform(term.translateX, term.translateY, term.scale);

        	if( term.panEnabled ) {
        		term.translateX = term.dragStartX;
        		term.translateY = term.dragStartY;
        		term.translateX = term.translateX + event.getX() - term.lastTouchPoint.x; 
        		term.translateY = term.translateY + event.getY() - term.lastTouchPoint.y;

        		Matrix m = new Matrix();
        		m.set(term.imageMatrix);

        		m.postTranslate(event.getX() - term.lastTouchPoint.x, event.getY() - term.lastTouchPoint.y);
        	
        		term.imageView.setImageMatrix(m);
        	}

        	term.imageView.invalidate();
        }
        
		// Every event is reported as handled, so the view keeps receiving the rest of the gesture.
		return true;
	}

}
