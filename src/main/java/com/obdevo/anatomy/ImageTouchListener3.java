/*
 * Touch handler for the image display screen that drives one-finger panning and two-finger pinch
 * zoom. Each gesture snapshots the view's matrix into image.imageMatrix when it starts, then
 * applies the whole movement or scale since that start to the snapshot, so steps never compound.
 * It shares scale, offsetX, offsetY and panEnabled with the activity's zoom buttons, and a scale
 * below 1 resets the view to the unzoomed centred layout.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class ImageTouchListener3 implements View.OnTouchListener {


    final DisplayImage image;

    ImageTouchListener3(final DisplayImage image) {
        this.image = image;
    }


	float deltaX;
	float deltaY;
	float pinchScale;

	public final boolean onTouch(View v, MotionEvent event) {

		// Compared unmasked, this matches only the first finger going down; the point recorded
		// here is the origin later drag deltas are measured from.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			image.lastTouchPoint.set(event.getX(), event.getY());
			if (image.panEnabled) {
				Matrix imageMatrixController = image.imageView.getImageMatrix();
				image.imageMatrix.set(imageMatrixController);
				image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				image.dragStartX = image.offsetX;
				image.dragStartY = image.offsetY;
			}
		} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
			// At second-finger down, this snapshot lets later moves scale relative to the pinch
			// start. panEnabled is cleared so the drag branch stays idle during the pinch.
			image.pinching = true;
			image.panEnabled = false;
			deltaX = event.getX(0) - event.getX(1);
			deltaY = event.getY(0) - event.getY(1);
			// Example: fingers at (100,100) and (400,500) give deltas -300 and -400, so the
			// starting spacing is 500.
			image.pinchStartSpacing = FloatMath.sqrt(deltaX * deltaX + deltaY * deltaY);
			image.pinchStartZoom = image.scale;
			image.pinchStartPanX = image.offsetX;
			image.pinchStartPanY = image.offsetY;
			Matrix imageMatrixController = image.imageView.getImageMatrix();
			image.imageMatrix.set(imageMatrixController);
			image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
		    // Runs only when two fingers were down, so pointer indices 0 and 1 are both valid and
		    // one finger remains afterwards.
		    if (event.getPointerCount() < 3) {
			image.pinching = false;
			Matrix currentMatrix = new Matrix();
			currentMatrix.set(image.imageMatrix);
			deltaX = event.getX(0) - event.getX(1);
			deltaY = event.getY(0) - event.getY(1);
			image.pinchSpacing = FloatMath.sqrt(deltaX * deltaX + deltaY * deltaY);
			// Example: start spacing 500 and end spacing 750 give pinchScale 1.5; from a start
			// zoom of 2 the scale becomes 3 and the start offsets grow by 1.5.
			pinchScale = image.pinchSpacing / image.pinchStartSpacing;
			image.scale = image.pinchStartZoom * pinchScale;
			if (image.scale < 1) {
				image.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				image.scale = (float) 1.0;
				image.offsetX = image.offsetY = 0;
				image.panEnabled = false;
				// Every start value is zeroed and the snapshot retaken so a following drag or
				// pinch begins from the unzoomed state.
				Matrix imageMatrixController = image.imageView.getImageMatrix();
				image.imageMatrix.set(imageMatrixController);
				image.dragStartX = image.offsetX;
				image.dragStartY = image.offsetY;
				image.pinchStartPanX = image.offsetX;
				image.pinchStartPanY = image.offsetY;
				image.pinchStartZoom = image.scale;
			} else {
				// Uses the view size stored by an earlier move or zoom button; it is not re-read
				// here.
				currentMatrix.postScale(pinchScale, pinchScale, image.viewWidth / 2,
						image.viewHeight / 2);
				image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				image.imageView.setImageMatrix(currentMatrix);
				image.offsetX = image.pinchStartPanX * pinchScale;
				image.offsetY = image.pinchStartPanY * pinchScale;
				image.panEnabled = true;
				// The scaled matrix is snapshotted again so the finger left on screen drags from
				// the new zoom, not the pinch's starting one.
				Matrix imageMatrixController = image.imageView.getImageMatrix();
				image.imageMatrix.set(imageMatrixController);
				image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				image.dragStartX = image.offsetX;
				image.dragStartY = image.offsetY;
			}
			// The remaining finger becomes the drag origin; otherwise the next move would measure
			// from the first-down point and the image would jump.
			int uppedIndex = event.getActionIndex();
			if (uppedIndex == 0) {
				image.lastTouchPoint.set(event.getX(1), event.getY(1));
			}
			if (uppedIndex == 1) {
				image.lastTouchPoint.set(event.getX(0), event.getY(0));
			}			
			image.imageView.invalidate();
		    }						
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			int pointerCount = event.getPointerCount();
			if (image.pinching && pointerCount > 1) {
				deltaX = event.getX(0) - event.getX(1);
				deltaY = event.getY(0) - event.getY(1);
				image.pinchSpacing = FloatMath.sqrt(deltaX * deltaX + deltaY * deltaY);
				pinchScale = image.pinchSpacing / image.pinchStartSpacing;
				image.scale = image.pinchStartZoom * pinchScale;
				if (image.scale < 1) {
					image.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					image.scale = (float) 1.0;
					image.offsetX = image.offsetY = 0;
					image.panEnabled = false;
					Matrix currentMatrix = new Matrix();
					Matrix imageMatrixController = image.imageView.getImageMatrix();
					image.imageMatrix.set(imageMatrixController);
					image.dragStartX = image.offsetX;
					image.dragStartY = image.offsetY;
					image.pinchStartPanX = image.offsetX;
					image.pinchStartPanY = image.offsetY;
					// With pinchStartZoom back at 1, later moves in the same pinch scale from the
					// fitted size using the original starting spacing.
					image.pinchStartZoom = image.scale;
				} else {
					image.viewWidth = image.imageView.getWidth();
					image.viewHeight = image.imageView.getHeight();
					Matrix currentMatrix = new Matrix();
					currentMatrix.set(image.imageMatrix);
					currentMatrix.postScale(pinchScale, pinchScale, image.viewWidth / 2,
							image.viewHeight / 2);
					image.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					image.imageView.setImageMatrix(currentMatrix);
					image.offsetX = image.pinchStartPanX * pinchScale;
					image.offsetY = image.pinchStartPanY * pinchScale;
				}
				image.imageView.invalidate();
				// Returning here keeps the pan code below from also translating the image during a
				// pinch.
				return true;
			}
			if (image.panEnabled) {
				// Example: down at (100,200), move to (130,180) with drag start (10,0) gives
				// offsets (40,-20); the translation goes onto the snapshot, not the current
				// matrix.
				float dragDeltaX = event.getX() - image.lastTouchPoint.x;
				float dragDeltaY = event.getY() - image.lastTouchPoint.y;
				Matrix dragMatrix = new Matrix();
				dragMatrix.set(image.imageMatrix);
				dragMatrix.postTranslate(dragDeltaX, dragDeltaY);
				image.imageView.setImageMatrix(dragMatrix);
				image.offsetX = dragDeltaX + image.dragStartX;
				image.offsetY = dragDeltaY + image.dragStartY;
				image.imageView.invalidate();
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Distances are truncated to ints, so a movement of 19.9 pixels on both axes still
			// counts as a tap.
			int dragDistanceX = (int) Math.abs(event.getX() - image.lastTouchPoint.x);
			int dragDistanceY = (int) Math.abs(event.getY() - image.lastTouchPoint.y);
			// Offsets are settled from the whole gesture even for a tap; the matrix is moved again
			// only in the drag case below.
			if (image.panEnabled) {
				image.offsetX = image.dragStartX;
				image.offsetY = image.dragStartY;
				image.offsetX = image.offsetX + event.getX() - image.lastTouchPoint.x;
				image.offsetY = image.offsetY + event.getY() - image.lastTouchPoint.y;
			}
			// Only a real drag (not a tap) moves the zoomed image
			if ((dragDistanceX >= 20 || dragDistanceY >= 20) && image.panEnabled) {
				image.offsetX = image.dragStartX;
				image.offsetY = image.dragStartY;
				image.offsetX = image.offsetX + event.getX() - image.lastTouchPoint.x;
				image.offsetY = image.offsetY + event.getY() - image.lastTouchPoint.y;
				Matrix currentMatrix = new Matrix();
				currentMatrix.set(image.imageMatrix);
				currentMatrix.postTranslate(event.getX() - image.lastTouchPoint.x,
						event.getY() - image.lastTouchPoint.y);
				image.imageView.setImageMatrix(currentMatrix);
			}
			image.imageView.invalidate();
		}
		// Every event is consumed, which keeps later events of the gesture coming to this
		// listener.
		return true;
	}
}
