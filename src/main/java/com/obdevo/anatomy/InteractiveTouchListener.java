/*
 * Turns touch events on the organ image into zoom, pan and selection, using state shared with
 * InteractiveOrgan: the saved matrix, touchPoint, zoomScale, panX and panY, and the pinch and drag
 * start values. ACTION_DOWN snapshots the image matrix and pan, and a second pointer starts a
 * pinch whose moves rescale that snapshot about the view centre. Lifting a pointer commits the
 * pinch and hands the touch point to the finger that remains. A one-finger move translates the
 * snapshot, and a release within 10 pixels of touchPoint counts as a tap that picks the nearest
 * label and updates the label, detail text and info panel.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Handles one-finger drag, two-finger pinch zoom and tap-to-select on the organ image. Zoom and
 * pan live both in the image matrix and in zoomScale, panX and panY, which go to setTransform
 * after each change.
 */
final class InteractiveTouchListener implements View.OnTouchListener
{
	final InteractiveOrgan organ;
	
	InteractiveTouchListener(InteractiveOrgan parent)
	{
		organ = parent;
	}
	
	/**
	 * Scratch values shared by the branches below: dx and dy hold the separation of pointers 0 and
	 * 1, and scale holds current spacing over starting spacing.
	 */
	float dx, dy, scale;
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			// touchPoint and the copied matrix are taken together: later move and up events
			// measure finger offsets from touchPoint and apply them to this matrix copy.
			organ.touchPoint.set(event.getX(), event.getY());
			Matrix m = organ.imageView.getImageMatrix();
			organ.matrix.set(m);
			
			// With MATRIX the view draws with its image matrix as set, which later setImageMatrix
			// calls rely on.
			organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			organ.dragStartX=organ.panX;
			organ.dragStartY=organ.panY;
		} 
		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) 
		{
			// Record the pinch start state. pinching enables pinch moves, and panEnabled false
			// blocks dragging.
			organ.pinching=true;
			organ.panEnabled=false;
			// Starting spacing of the two pointers; for example fingers 200 pixels apart that
			// spread to 300 give scale 1.5.
			dx = event.getX(0) - event.getX(1);
			dy = event.getY(0) - event.getY(1);
			organ.pinchStartSpacing = android.util.FloatMath.sqrt(dx * dx + dy * dy);
			// Zoom and pan at pinch start are kept so each move scales from them instead of
			// compounding on the previous move.
			organ.pinchStartZoom = organ.zoomScale;
			organ.pinchStartPanX = organ.panX;
			organ.pinchStartPanY = organ.panY;
			Matrix m = organ.imageView.getImageMatrix();
			organ.matrix.set(m);
			organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		} 
		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) 
		{
			// The count still includes the lifting pointer, so below 3 means one finger remains
			// and the pinch is committed; with more fingers the pinch goes on.
			if(event.getPointerCount()<3)
			{
				organ.pinching=false;
				Matrix mscale = new Matrix();
				mscale.set(organ.matrix);
				dx = event.getX(0) - event.getX(1);
				dy = event.getY(0) - event.getY(1);
				organ.pinchSpacing = android.util.FloatMath.sqrt(dx * dx + dy * dy);
				// Final ratio against the pinch start: start zoom 2 with spacing falling from 150
				// to 75 gives scale 0.5 and zoom 1.0, while a zoom under 1 resets.
				scale = organ.pinchSpacing / organ.pinchStartSpacing;
				organ.zoomScale =  organ.pinchStartZoom * scale;

				// Zooming out past the fitted size snaps back: CENTER_INSIDE refits the image, pan
				// clears, dragging turns off, and all start values reset so the next gesture
				// begins from the fitted view.
				if(organ.zoomScale<1) 
				{
					organ.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					organ.zoomScale = 1.0f;
					organ.panX = organ.panY =  0;
					organ.imageView.setTransform(organ.panX, organ.panY, organ.zoomScale);
				    organ.panEnabled = false;
				    // The matrix reported after the reset becomes the base for later gestures.
				    Matrix m1 = organ.imageView.getImageMatrix();
					organ.matrix.set(m1);
					organ.dragStartX=organ.panX;
					organ.dragStartY=organ.panY;
					organ.pinchStartPanX=organ.panX;
					organ.pinchStartPanY=organ.panY;
					organ.pinchStartZoom = organ.zoomScale;
				}
				else
				{

					// Applies the ratio to the matrix saved at pinch start, pivoting on the view
					// size stored by the last two-finger move or zoom button.
					mscale.postScale(scale, scale, organ.viewWidth / 2, organ.viewHeight / 2);
					organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					organ.imageView.setImageMatrix(mscale);

					// Pan scales with the zoom about the centre, so a start offset of 40 becomes
					// 60 at scale 1.5.
					organ.panX = organ.pinchStartPanX * scale;
					organ.panY = organ.pinchStartPanY * scale;
					organ.imageView.setTransform(organ.panX, organ.panY, organ.zoomScale);
				    // At or above fitted size, so one-finger dragging is enabled.
				    organ.panEnabled = true;
				    Matrix m1 = organ.imageView.getImageMatrix();
					organ.matrix.set(m1);
					organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					organ.dragStartX=organ.panX;
					organ.dragStartY=organ.panY;
				}
				// The remaining finger becomes the drag origin: if pointer 0 lifted, pointer 1's
				// position is taken, and the reverse, so the next one-finger move does not jump.
				int i=event.getActionIndex();
				if(i==0)
				{
					organ.touchPoint.set(event.getX(1), event.getY(1));
				}
				if(i==1)
				{
					organ.touchPoint.set(event.getX(0), event.getY(0));
				}
				organ.imageView.invalidate();
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) 
		{
			int pointerCount = event.getPointerCount();
			// do not allow drag in 2 finger zoom mode
			if (organ.pinching==true && pointerCount>1)
			{
				// Live pinch with the same ratio and reset rules as on pointer up; outside the
				// reset the saved matrix and start values stay fixed, so each frame scales from
				// the pinch start.
				dx = event.getX(0) - event.getX(1);
				dy = event.getY(0) - event.getY(1);
				organ.pinchSpacing = android.util.FloatMath.sqrt(dx * dx + dy * dy);
				scale = organ.pinchSpacing / organ.pinchStartSpacing;
				organ.zoomScale =  organ.pinchStartZoom * scale;

				// allow drag only if there is enough room to do so
				if(organ.zoomScale<1) 
				{
					organ.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					organ.zoomScale = 1.0f;
					organ.panX = organ.panY =  0;
					organ.imageView.setTransform( organ.panX, organ.panY,  organ.zoomScale);
				    organ.panEnabled = false;
					Matrix m = new Matrix();
					m = organ.imageView.getImageMatrix();
					organ.matrix.set(m);
					organ.dragStartX = organ.panX;
					organ.dragStartY = organ.panY;
					organ.pinchStartPanX = organ.panX;
					organ.pinchStartPanY = organ.panY;
					organ.pinchStartZoom = organ.zoomScale;
				}
				else
				{
					// The view size read here is also the pivot used when the pinch is committed
					// on pointer up.
					organ.viewWidth = organ.imageView.getWidth();
					organ.viewHeight = organ.imageView.getHeight();
						
					Matrix m = new Matrix();						
					m.set(organ.matrix);							 	
					m.postScale(scale, scale, organ.viewWidth / 2, organ.viewHeight / 2);	
					organ.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					organ.imageView.setImageMatrix(m);

					organ.panX = organ.pinchStartPanX * scale;
					organ.panY = organ.pinchStartPanY * scale;
					organ.imageView.setTransform( organ.panX, organ.panY,  organ.zoomScale);
				}
				organ.imageView.invalidate();
				// Consuming the event here keeps the drag code below from also translating the
				// image.
				return true;
			}

			// Dragging is allowed only while zoomed in (panEnabled true).
			if( organ.panEnabled == false) return true;
			
			// x and y are the values of the drag distance
			float x = event.getX() - organ.touchPoint.x;
			float y = event.getY() - organ.touchPoint.y;
			// The offset goes onto the matrix saved at touch down, not the current one, so
			// repeated moves do not accumulate; a finger 30 pixels right of touchPoint shifts the
			// image 30 from where it started.
			Matrix m = new Matrix();
			m.set(organ.matrix);
			m.postTranslate(x, y);
			organ.imageView.setImageMatrix(m);
			// Pan follows the same offset from the drag start values, keeping setTransform in step
			// with the matrix.
			organ.panX =  organ.dragStartX + x;
			organ.panY =  organ.dragStartY + y;
			organ.imageView.setTransform( organ.panX, organ.panY,  organ.zoomScale);
			organ.imageView.invalidate();
		} 
		else if (event.getAction() == MotionEvent.ACTION_UP) 
		{
			// Whole-pixel distance from touchPoint, used to tell a tap from a drag.
			int xDiffAbs = (int) Math.abs(event.getX() - organ.touchPoint.x);	
			int yDiffAbs = (int) Math.abs(event.getY() - organ.touchPoint.y);
			if( organ.panEnabled == true)
			{
				// When dragging is on, the final pan is the drag start plus the total finger
				// offset, matching the last move.
				organ.panX = organ.dragStartX;
				organ.panY = organ.dragStartY;					
				organ.panX = organ.panX + event.getX() - organ.touchPoint.x;
				organ.panY = organ.panY + event.getY() - organ.touchPoint.y;
			}
			organ.imageView.setTransform( organ.panX, organ.panY,  organ.zoomScale);
			// Under 10 pixels on both axes counts as a tap; an offset of 4 by 12 is a drag.
			if (xDiffAbs < 10 && yDiffAbs < 10) 
			{
				float []pressPoint = new float[2];
				float []orgPoint = new float[2];
				pressPoint[0] = event.getX();
				pressPoint[1] = event.getY();
				// look for the label id under the press point after mapping it to the
				// coordinates of the original image
				InteractiveOrgan.toImagePoint(organ, orgPoint, pressPoint);
				// labelId indexes the label array picked by category below: categories 4 to 13,
				// 22, 23 and 31 each have their own array, and any other value uses
				// respiratoryLabels.
				organ.labelId = InteractiveOrgan.findNearestLabel(organ, orgPoint);
				organ.imageView.setSelectedIndex(organ.labelId);
				if(organ.category == 4)
					organ.labelName = organ.headLabels[organ.labelId];
				else if(organ.category == 5)
					organ.labelName = organ.respiratoryLabels[organ.labelId];
				else if(organ.category == 6)
					organ.labelName = organ.digestiveLabels[organ.labelId];
				else if(organ.category == 7)
					organ.labelName = organ.urinaryLabels[organ.labelId];
				else if(organ.category == 8)
					organ.labelName = organ.nervousLabels[organ.labelId];
				else if(organ.category == 9)
					organ.labelName = organ.femaleReproLabels[organ.labelId];
				else if(organ.category == 10)
					organ.labelName = organ.maleReproLabels[organ.labelId];
				else if(organ.category == 11)
					organ.labelName = organ.earLabels[organ.labelId];
				else if(organ.category == 12)
					organ.labelName = organ.nasalLabels[organ.labelId];
				else if(organ.category == 13)
					organ.labelName = organ.eyeLabels[organ.labelId];
				else if(organ.category == 22)
					organ.labelName = organ.handLabels[organ.labelId];
				else if(organ.category == 23)
					organ.labelName = organ.footLabels[organ.labelId];
				else if(organ.category == 31)
					organ.labelName = organ.brainLabels[organ.labelId];
				else
					organ.labelName = organ.respiratoryLabels[organ.labelId];
				
				// Quiz mode hides the name on the image and, below, the detail text in the panel.
				if(organ.quizMode)
					organ.imageView.setLabel("???");
				else
					organ.imageView.setLabel(organ.labelName);
				// A positive languageChoice goes through highlightLabel; otherwise detailText is
				// looked up from labelName.
				if (organ.languageChoice > 0)
					organ.highlightLabel(organ.labelName);
				else
					organ.detailText = organ.findDetail(organ.labelName);

				if (organ.quizMode == true)
				{
					organ.infoText.setText("Information is not available.");
				}
				else
					organ.infoText.setText(organ.detailText);

				// Scrolls the panel back to the top so the new text starts from its beginning.
				organ.infoText.scrollTo(0, 0);
			} 
			else if( organ.panEnabled == true)
			{
				// A release beyond the tap threshold while zoomed in writes the total drag into
				// the image matrix, again starting from the saved base.
				organ.panX = organ.dragStartX;
				organ.panY = organ.dragStartY;					
				organ.panX = organ.panX + event.getX() - organ.touchPoint.x;
				organ.panY = organ.panY + event.getY() - organ.touchPoint.y;
				Matrix m = new Matrix();
				m.set(organ.matrix);
				m.postTranslate(event.getX() -
						organ.touchPoint.x,  event.getY() - organ.touchPoint.y);
				organ.imageView.setImageMatrix(m);
			}
			organ.imageView.invalidate();
		}
		// Every event is consumed, so the view's own touch handling never runs.
		return true;
	}
}
