/*
 * Turns touch events on the muscle image into zoom, pan and muscle selection, keeping all gesture
 * state on the shared InteractiveMusclesArea. A first finger records touchPoint. A second finger
 * saves the finger spacing, zoom, pan and image matrix, and each later move or lift rescales that
 * saved state by the spacing ratio, snapping back to a centred fit below zoom 1. Single-finger
 * moves translate the saved matrix while panning is enabled. On release, a short tap, or any
 * release while panning is off, maps the touch to image coordinates, picks the nearest label, and
 * pushes that muscle's outline, name and detail text to the view and the info panel.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Handles pan, pinch zoom and tap selection. panEnabled is set true only when a pinch ends at a
 * zoom of 1 or more. It is set false when a pinch starts or the zoom drops below 1. Single-finger
 * drags pan the image only while it is true. pinching marks a two-finger pinch in progress.
 */
final class MuscleTouchListener implements View.OnTouchListener {

	/**
	 * Scratch differences between pointer 0 and pointer 1, reused by each spacing calculation.
	 */
	float deltaX;
	float deltaY;
	/**
	 * Loop counter for copying outline points on a tap; it has meaning only inside one copy loop.
	 */
	int index;
	/**
	 * Latest ratio of current finger spacing to pinchStartSpacing.
	 */
	float scale;
	/**
	 * Zoom, pan, snapshots and the pinching and panEnabled flags all live on this shared object,
	 * so the view and the other listeners read the same values.
	 */
	final InteractiveMusclesArea InteractiveMusclesArea;

	MuscleTouchListener(final InteractiveMusclesArea area) {
		this.InteractiveMusclesArea = area;
	}

	/**
	 * Dispatches on the action: first down, second pointer down, pointer up, move, and up or any
	 * other action. Every path returns true, which keeps the view delivering the rest of each
	 * gesture to this listener.
	 */
	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {

		// Compared without masking, which works for ACTION_DOWN because the first pointer's action
		// carries no pointer-index bits. The pointer cases below mask with ACTION_MASK.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// set touch point to motion event x and y
			this.InteractiveMusclesArea.touchPoint.set(event.getX(), event.getY());
			// Snapshots are taken only while panning is allowed. Later moves translate this saved
			// matrix, so each move sets an absolute offset from the drag start instead of adding
			// to the previous move.
			if (this.InteractiveMusclesArea.panEnabled) {
				// get the matrix of the image view
				final Matrix mtx1 = this.InteractiveMusclesArea.imageView
						.getImageMatrix();
				// store the current image view matrix
				this.InteractiveMusclesArea.imageMatrix.set(mtx1);
				// ImageView applies setImageMatrix only with the MATRIX scale type, so it is
				// switched here before any translation.
				this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				// remember the pan offset at the start of the drag
				this.InteractiveMusclesArea.dragStartX = this.InteractiveMusclesArea.panX;
				this.InteractiveMusclesArea.dragStartY = this.InteractiveMusclesArea.panY;
			}
		} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
			// second finger has touched!
			this.InteractiveMusclesArea.pinching = true;
			this.InteractiveMusclesArea.panEnabled = false;
			// Pointers 0 and 1 are the first two fingers; with more fingers down, only those two
			// count.
			this.deltaX = event.getX(0) - event.getX(1);
			this.deltaY = event.getY(0) - event.getY(1);
			// The finger distance at pinch start is the denominator of every scale ratio in this
			// gesture.
			this.InteractiveMusclesArea.pinchStartSpacing = FloatMath
					.sqrt(this.deltaX * this.deltaX + this.deltaY
							* this.deltaY);

			// temp store temp image pinch zoom
			this.InteractiveMusclesArea.pinchStartZoom = this.InteractiveMusclesArea.zoom;
			// The pan at pinch start is kept so that later spacing ratios can scale it along with
			// the zoom.
			this.InteractiveMusclesArea.pinchStartPanX = this.InteractiveMusclesArea.panX;
			this.InteractiveMusclesArea.pinchStartPanY = this.InteractiveMusclesArea.panY;

			final Matrix mtx1 = this.InteractiveMusclesArea.imageView
					.getImageMatrix();
			// The pinch scales this matrix snapshot, not the live matrix, so each ratio is
			// measured from the pinch start.
			this.InteractiveMusclesArea.imageMatrix.set(mtx1);
			this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.MATRIX);

		} else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
			// a finger has been lifted; apply the final pinch scale
			if (event.getPointerCount() < 3) {
				this.InteractiveMusclesArea.pinching = false;
				final Matrix mtx = new Matrix();
				mtx.set(this.InteractiveMusclesArea.imageMatrix);
				// Spacing is read from pointers 0 and 1 of this event, which still include the
				// lifted finger.
				this.deltaX = event.getX(0) - event.getX(1);
				this.deltaY = event.getY(0) - event.getY(1);
				this.InteractiveMusclesArea.pinchSpacing = FloatMath.sqrt(this.deltaX * this.deltaX
						+ this.deltaY * this.deltaY);
				// Example: a pinchStartSpacing of 200 and a final spacing of 300 give a scale of
				// 1.5, and with pinchStartZoom 1.2 the zoom becomes 1.8.
				this.scale = this.InteractiveMusclesArea.pinchSpacing
						/ this.InteractiveMusclesArea.pinchStartSpacing;
				this.InteractiveMusclesArea.zoom = this.InteractiveMusclesArea.pinchStartZoom * this.scale;
				// Below 1 the image snaps back to a centred fit. Pan is reset to 0 and dragging is
				// disabled. Every snapshot (matrix, drag start, pinch start) is reset so the next
				// gesture starts from the fitted state.
				if (this.InteractiveMusclesArea.zoom < 1.0) {
					this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					this.InteractiveMusclesArea.zoom = 1.0f;
					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.panY = 0;
					this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
							this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);
					this.InteractiveMusclesArea.panEnabled = false;
					final Matrix mtx1 = this.InteractiveMusclesArea.imageView
							.getImageMatrix();
					this.InteractiveMusclesArea.imageMatrix.set(mtx1);
					this.InteractiveMusclesArea.dragStartX = this.InteractiveMusclesArea.panX;
					this.InteractiveMusclesArea.dragStartY = this.InteractiveMusclesArea.panY;
					this.InteractiveMusclesArea.pinchStartPanX = this.InteractiveMusclesArea.panX;
					this.InteractiveMusclesArea.pinchStartPanY = this.InteractiveMusclesArea.panY;
					this.InteractiveMusclesArea.pinchStartZoom = this.InteractiveMusclesArea.zoom;
				} else {
					// Scales about the centre, using imageWidth and imageHeight as last stored by
					// a move or a tap. They are ints, so the halves round down; for example, a
					// width of 481 gives 240.
					mtx.postScale(this.scale, this.scale,
							this.InteractiveMusclesArea.imageWidth / 2,
							this.InteractiveMusclesArea.imageHeight / 2);
					this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					this.InteractiveMusclesArea.imageView.setImageMatrix(mtx);
					// The pan grows with the ratio: a pinchStartPanX of 40 and a scale of 1.5 give
					// a panX of 60.
					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.pinchStartPanX * this.scale;
					this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.pinchStartPanY * this.scale;
					this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
							this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);
					this.InteractiveMusclesArea.panEnabled = true;
					final Matrix mtx1 = this.InteractiveMusclesArea.imageView
							.getImageMatrix();
					// The matrix and drag start are re-snapshotted from the scaled result, so a
					// following one-finger drag starts from the zoomed image.
					this.InteractiveMusclesArea.imageMatrix.set(mtx1);
					this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					this.InteractiveMusclesArea.dragStartX = this.InteractiveMusclesArea.panX;
					this.InteractiveMusclesArea.dragStartY = this.InteractiveMusclesArea.panY;
				}
				// getActionIndex gives the lifted pointer. Only indexes 0 and 1 are handled,
				// matching the two-pointer condition of this branch.
				final int id = event.getActionIndex();
				if (id == 0) {
					// finger 1 was released, so finger 2 becomes the touch point
					this.InteractiveMusclesArea.touchPoint.set(event.getX(1), event.getY(1));
				}
				if (id == 1) {
					// finger 2 was released, so finger 1 becomes the touch point
					this.InteractiveMusclesArea.touchPoint.set(event.getX(0), event.getY(0));
				}
				this.InteractiveMusclesArea.imageView.invalidate();
			}
		} else {
			// Compared without masking, as for ACTION_DOWN.
			if (event.getAction() == MotionEvent.ACTION_MOVE) {

				final int count = event.getPointerCount();
				// While a pinch is active, the zoom tracks the fingers live, using the same ratio
				// and the same below-1 snap as the lift handler.
				if (this.InteractiveMusclesArea.pinching && count > 1) {
					this.deltaX = event.getX(0) - event.getX(1);
					this.deltaY = event.getY(0) - event.getY(1);
					this.InteractiveMusclesArea.pinchSpacing = FloatMath.sqrt(this.deltaX * this.deltaX
							+ this.deltaY * this.deltaY);
					this.scale = this.InteractiveMusclesArea.pinchSpacing
							/ this.InteractiveMusclesArea.pinchStartSpacing;
					this.InteractiveMusclesArea.zoom = this.InteractiveMusclesArea.pinchStartZoom * this.scale;
					// The same reset as on lift, applied mid-gesture, so the zoom never stays
					// below 1 during a pinch.
					if (this.InteractiveMusclesArea.zoom < 1.0) {
						this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						this.InteractiveMusclesArea.zoom = 1.0f;
						this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.panY = 0;
						this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
								this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);
						this.InteractiveMusclesArea.panEnabled = false;
						final Matrix mtx = new Matrix();
						final Matrix mtx1 = this.InteractiveMusclesArea.imageView
								.getImageMatrix();
						this.InteractiveMusclesArea.imageMatrix.set(mtx1);
						this.InteractiveMusclesArea.dragStartX = this.InteractiveMusclesArea.panX;
						this.InteractiveMusclesArea.dragStartY = this.InteractiveMusclesArea.panY;
						this.InteractiveMusclesArea.pinchStartPanX = this.InteractiveMusclesArea.panX;
						this.InteractiveMusclesArea.pinchStartPanY = this.InteractiveMusclesArea.panY;
						this.InteractiveMusclesArea.pinchStartZoom = this.InteractiveMusclesArea.zoom;
					} else {

						// The view size is refreshed on every pinch move, and the lift handler
						// reuses these stored values.
						this.InteractiveMusclesArea.imageWidth = this.InteractiveMusclesArea.imageView
								.getWidth();
						this.InteractiveMusclesArea.imageHeight = this.InteractiveMusclesArea.imageView
								.getHeight();

						final Matrix mtx = new Matrix();
						// Each move starts from the pinch-start snapshot and applies the total
						// ratio. Spacings of 200, then 250, then 300 give scales of 1.25 and 1.5,
						// not compounded values.
						mtx.set(this.InteractiveMusclesArea.imageMatrix);
						mtx.postScale(this.scale, this.scale,
								this.InteractiveMusclesArea.imageWidth / 2,
								this.InteractiveMusclesArea.imageHeight / 2);
						this.InteractiveMusclesArea.imageView.setScaleType(ImageView.ScaleType.MATRIX);
						this.InteractiveMusclesArea.imageView.setImageMatrix(mtx);
						this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.pinchStartPanX * this.scale;
						this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.pinchStartPanY * this.scale;

						this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
								this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);
					}
					this.InteractiveMusclesArea.imageView.invalidate();

					// Returns before the trailing setTransform and invalidate, which this branch
					// has already done.
					return true;
				}

				// A one-finger move with panning off, or a pinch move with only one pointer left,
				// is consumed with no change and no redraw.
				if (!this.InteractiveMusclesArea.panEnabled) {
					return true;
				}

				// The drag is measured from touchPoint, which is either the down position or,
				// after a pinch, the finger that stayed down.
				final float myX = event.getX() - this.InteractiveMusclesArea.touchPoint.x;
				final float myY = event.getY() - this.InteractiveMusclesArea.touchPoint.y;

				final Matrix mtx = new Matrix();
				mtx.set(this.InteractiveMusclesArea.imageMatrix);
				mtx.postTranslate(myX, myY);

				this.InteractiveMusclesArea.imageView.setImageMatrix(mtx);

				// Pan equals the pan at drag start plus the total drag. For example, dragStartX 30
				// with a drag of 25 gives 55.
				this.InteractiveMusclesArea.panX = myX + this.InteractiveMusclesArea.dragStartX;
				this.InteractiveMusclesArea.panY = myY + this.InteractiveMusclesArea.dragStartY;

			} else {
				// Any action other than ACTION_UP here, such as a cancel, returns without a
				// redraw.
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}

				// Distances are truncated to int, so 19.9 pixels counts as 19 and still passes the
				// tap test.
				final int moveX = (int) Math.abs(event.getX()
						- this.InteractiveMusclesArea.touchPoint.x);
				final int moveY = (int) Math.abs(event.getY()
						- this.InteractiveMusclesArea.touchPoint.y);

				// Same formula as a move: the final pan is the drag-start pan plus the total drag.
				if (this.InteractiveMusclesArea.panEnabled) {
					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.dragStartX;
					this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.dragStartY;

					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.panX
							+ event.getX() - this.InteractiveMusclesArea.touchPoint.x;
					this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.panY
							+ event.getY() - this.InteractiveMusclesArea.touchPoint.y;
				}

				this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
						this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);

				// a short tap (or any release while not zoomed) selects a muscle
				if (moveX < 20 && moveY < 20 || !this.InteractiveMusclesArea.panEnabled) {
					// Because && binds tighter than ||, a moveX of 5 and a moveY of 30 with
					// panning on is not a tap and falls to the pan branch, while with panning off
					// it selects.
					final float[] touchXY = new float[2];
					final float[] imageXY = new float[2];

					touchXY[0] = event.getX();
					touchXY[1] = event.getY();

					// The view size is refreshed before the touch is mapped.
					this.InteractiveMusclesArea.imageWidth = this.InteractiveMusclesArea.imageView
							.getWidth();
					this.InteractiveMusclesArea.imageHeight = this.InteractiveMusclesArea.imageView
							.getHeight();
					if (this.InteractiveMusclesArea.smallScreen) {
						final int scrW = this.InteractiveMusclesArea.imageWidth;
					} else {
						final int scrW = this.InteractiveMusclesArea.imageWidth;
					}
					if (this.InteractiveMusclesArea.largeScreen) {
						final int scrW = this.InteractiveMusclesArea.imageWidth;
					}

					// Touch coordinates are mapped before findNearestPoint. Its result becomes labelId and
					// indexes the starts tables below.
					InteractiveMusclesArea.toImageCoordinates(this.InteractiveMusclesArea, imageXY, touchXY);
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea.findNearestPoint(
							this.InteractiveMusclesArea, imageXY);

					// The view receives the new index before the outline is rebuilt.
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);

					// Each category and page picks the same starts and coordinate tables as
					// ImageCycleClickListener. It copies count*2 floats from offset start*2 into a
					// new boundArray and takes muscleName from that page's name list.
					if (this.InteractiveMusclesArea.category == 0) {
						if (this.InteractiveMusclesArea.imageIndex == 2) {
							// Example: labelId 0 reads anteriorStarts[0] and anteriorStarts[1]; a
							// start of 4 and a count of 3 copy armPoints[8] through armPoints[13].
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.armPoints[this.index
										+ (this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.anteriorNames[this.InteractiveMusclesArea.labelId];

						}
						if (this.InteractiveMusclesArea.imageIndex == 0) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.frontPoints[this.index
										+ (this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.backNames[this.InteractiveMusclesArea.labelId];
						}
						if (this.InteractiveMusclesArea.imageIndex == 1) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.limbPoints[this.index
										+ (this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.posteriorNames[this.InteractiveMusclesArea.labelId];

						}
					}

					// /////////////////////// FACES ///////////////////////////
					else if (this.InteractiveMusclesArea.category == 1) {
						// Face pages use the same crossed pairing as a page change: page 2 takes
						// shapes from the anterior tables and names from backNames.
						if (this.InteractiveMusclesArea.imageIndex == 2) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.faceData.anteriorCoords[this.index
										+ (this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.faceData.backNames[this.InteractiveMusclesArea.labelId];

						}
						// Page 0 takes shapes from the back tables and names from posteriorNames.
						if (this.InteractiveMusclesArea.imageIndex == 0) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.faceData.backCoords[this.index
										+ (this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.faceData.posteriorNames[this.InteractiveMusclesArea.labelId];

						}
						// Page 1 takes shapes from the posterior tables and names from
						// anteriorNames.
						if (this.InteractiveMusclesArea.imageIndex == 1) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.faceData.posteriorCoords[this.index
										+ (this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.faceData.anteriorNames[this.InteractiveMusclesArea.labelId];

						}

					}

					// /////////////// GRPA ///////////////////////////////////////
					else if (this.InteractiveMusclesArea.category == 2) {

						// Group A page 0 takes shapes from the groupABack tables and names from
						// groupAFrontNames; page 1 swaps both.
						if (this.InteractiveMusclesArea.imageIndex == 0) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.limbData.groupABackCoords[this.index
										+ (this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.limbData.groupAFrontNames[this.InteractiveMusclesArea.labelId];

						}
						if (this.InteractiveMusclesArea.imageIndex == 1) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.limbData.groupAFrontCoords[this.index
										+ (this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.limbData.groupABackNames[this.InteractiveMusclesArea.labelId];
						}

					}

					// /////////////// GRPB ///////////////////////////////////////
					else if (this.InteractiveMusclesArea.category == 3) {
						// Group B follows the group A pairing with its own tables.
						if (this.InteractiveMusclesArea.imageIndex == 0) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.limbData.groupBBackCoords[this.index
										+ (this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.limbData.groupBFrontNames[this.InteractiveMusclesArea.labelId];

						}
						if (this.InteractiveMusclesArea.imageIndex == 1) {
							this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

							for (this.index = 0; this.index < this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
								this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.limbData.groupBFrontCoords[this.index
										+ (this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
							}
							this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.limbData.groupBBackNames[this.InteractiveMusclesArea.labelId];

						}

					}

					// /////////////////////// ORIGINAL Anat Pics
					// ///////////////////////////////////////////////
					else {
						// Any other category uses the anterior tables with armPoints, whatever the
						// image index.
						this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];

						for (this.index = 0; this.index < this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; this.index++) {
							this.InteractiveMusclesArea.boundArray[this.index] = this.InteractiveMusclesArea.armPoints[this.index
									+ (this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2)];
						}
						this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.anteriorNames[this.InteractiveMusclesArea.labelId];
					}
					// opaque muscle layer
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
					// setLabel receives the name just chosen, and the info panel text follows from
					// the same name.
					this.InteractiveMusclesArea.imageView.setLabel(this.InteractiveMusclesArea.muscleName);

					// With a language above 0, the name goes to selectMuscle and detailText is not
					// set here. Otherwise, detailText is looked up with findDetail.
					if (this.InteractiveMusclesArea.languageChoice > 0) {
						this.InteractiveMusclesArea.selectMuscle(this.InteractiveMusclesArea.muscleName);

					} else {
						this.InteractiveMusclesArea.detailText = this.InteractiveMusclesArea
								.findDetail(this.InteractiveMusclesArea.muscleName);
					}
					// Quiz mode replaces the panel text with a fixed message, but detailText is
					// still updated, and InfoDialogListener shows it without checking quizMode.
					if (this.InteractiveMusclesArea.quizMode) {
						this.InteractiveMusclesArea.infoText
								.setText("Information is not available.");
					} else {
						this.InteractiveMusclesArea.infoText.setText(this.InteractiveMusclesArea.detailText);
					}

					// Scrolls the panel back to the top, so the new text is not shown at the
					// previous text's scroll offset.
					this.InteractiveMusclesArea.infoText.scrollTo(0, 0);

					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				} else if (this.InteractiveMusclesArea.panEnabled) {
					// finish the pan of the zoomed image
					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.dragStartX;
					this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.dragStartY;
					this.InteractiveMusclesArea.panX = this.InteractiveMusclesArea.panX
							+ event.getX() - this.InteractiveMusclesArea.touchPoint.x;
					this.InteractiveMusclesArea.panY = this.InteractiveMusclesArea.panY
							+ event.getY() - this.InteractiveMusclesArea.touchPoint.y;

					final Matrix mtx = new Matrix();
					mtx.set(this.InteractiveMusclesArea.imageMatrix);
					mtx.postTranslate(event.getX()
							- this.InteractiveMusclesArea.touchPoint.x, event.getY()
							- this.InteractiveMusclesArea.touchPoint.y);
					this.InteractiveMusclesArea.imageView.setImageMatrix(mtx);

				}
			}

			// Move and up events both end here, with the current pan and zoom applied and a
			// redraw. ACTION_DOWN and the two pointer events skip this step.
			this.InteractiveMusclesArea.imageView.setTransform(this.InteractiveMusclesArea.panX,
					this.InteractiveMusclesArea.panY, this.InteractiveMusclesArea.zoom);
			this.InteractiveMusclesArea.imageView.invalidate();
		}

		// Also reached by ACTION_DOWN and the pointer branches, so every event is consumed.
		return true;
	}

}
