/*
 * Turns touches on the bone image into panning, pinch zooming and label selection, and writes
 * every result into shared fields of the InteractiveBone passed at construction. A first finger
 * down records the touch point and, when zoomed, snapshots the image matrix and pan as the drag
 * baseline. A second finger records the pinch baseline: spacing, zoom, pan and matrix. Moves
 * either rescale from the pinch baseline or translate the drag snapshot, and lifting the second
 * finger settles the zoom. A release either selects the nearest hotspot or finishes a drag. The
 * down events must set these baselines before moves and releases read them, and a zoom below 1
 * snaps back to a centered, unpanned image.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Bone touch listener, conveying the touch location to the image view. 
 * (InteractiveBone.java)
 */
final class BoneTouchListener implements View.OnTouchListener
{
	/** Enclosing class reference showing the selected bones. */
	final InteractiveBone bone;

	/**
	 * index is the loop counter shared by the label copy loops; deltaX, deltaY and scale are
	 * scratch values that are overwritten on each pinch step.
	 */
	int index;
	float deltaX, deltaY;
	float scale;

	/** Construct the listener for the specified Activity. */
	BoneTouchListener(InteractiveBone bone)
	{
		this.bone = bone;
	}

	/**
	 * Every path returns true, so the event is consumed and the view keeps receiving the rest of
	 * the gesture.
	 */
	@Override /** Called when the image view is touched. */
	public final boolean onTouch(View view, MotionEvent event)
	{
		// Store the X and Y position when the user touches the image...
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// lastTouchPoint is the origin for drag offsets on move and for the tap distance on
			// release.
			bone.lastTouchPoint.set(event.getX(), event.getY());
			if (bone.panEnabled) // zoomed image can be dragged
			{
				// Copying the current matrix into imageMatrix gives moves a fixed base, so each
				// move applies the total offset from the down point instead of adding offsets
				// together.
				Matrix mm = bone.imageView.getImageMatrix();
				bone.imageMatrix.set(mm);
				bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				bone.dragStartX = bone.panX;
				bone.dragStartY = bone.panY;										
			}					
		}
		else if ((event.getAction() & MotionEvent.ACTION_MASK)
				== MotionEvent.ACTION_POINTER_DOWN) 
		{
			// A second finger starts a pinch. The finger distance, zoom scale, pan and matrix are kept as
			// the pinch baseline.
			bone.pinching = true; // pinch started
			// Panning is suspended while two fingers are down; lifting a finger turns it back on
			// only if the resulting zoom is at least 1.
			bone.panEnabled = false;
			deltaX = event.getX(0) - event.getX(1);
			deltaY = event.getY(0) - event.getY(1);
			// Example: fingers at (100,100) and (400,500) give deltas -300 and -400, so the
			// spacing is 500.
			bone.pinchStartSpacing = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			bone.pinchStartZoom = bone.zoomScale;
			bone.pinchStartPanX = bone.panX;
			bone.pinchStartPanY = bone.panY;
			Matrix mm = bone.imageView.getImageMatrix();
			bone.imageMatrix.set(mm);
			bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);				
		} // pointer down	 		 
		else if ((event.getAction() & MotionEvent.ACTION_MASK) 
				== MotionEvent.ACTION_POINTER_UP) 
		{
			// The pointer count still includes the lifting finger, so below 3 means a two-finger
			// pinch is ending; with three or more fingers nothing changes.
			if (event.getPointerCount() < 3)
			{
				bone.pinching = false;
				Matrix savedMatrix = new Matrix();
				savedMatrix.set(bone.imageMatrix);
				deltaX = event.getX(0) - event.getX(1);
				deltaY = event.getY(0) - event.getY(1);
				bone.pinchSpacing = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
				// Example: start spacing 500 and current spacing 750 give scale 1.5; with a
				// pinch-start zoom of 2 the new zoomScale is 3.
				scale = bone.pinchSpacing / bone.pinchStartSpacing;
				bone.zoomScale = bone.pinchStartZoom * scale;

				// Below 1 everything resets to the fit view, and all baselines are reset to match,
				// so a later drag or pinch starts from the unzoomed state.
				if (bone.zoomScale < 1.0) // centered image
				{
					bone.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					bone.zoomScale = 1.0f;
					bone.panY = 0.00f;
					bone.panX = 0.00f;
					bone.imageView.setTransform(
							bone.panX, bone.panY, bone.zoomScale);
					bone.panEnabled = false;
					Matrix mm = bone.imageView.getImageMatrix();
					bone.imageMatrix.set(mm);
					bone.dragStartX = bone.panX;
					bone.dragStartY = bone.panY;
					bone.pinchStartPanX = bone.panX;
					bone.pinchStartPanY = bone.panY;
					bone.pinchStartZoom = bone.zoomScale;
				}
				else // enlarge matrix (image stays local)
				{
					// The scale is applied to the pinch-start matrix about the view centre, and
					// pan is scaled by the same factor, e.g. pan (40,-20) at scale 1.5 becomes
					// (60,-30).
					savedMatrix.postScale(scale, scale, 
							bone.viewWidth / 2, bone.viewHeight / 2);
					bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					bone.imageView.setImageMatrix(savedMatrix);
					bone.panX = bone.pinchStartPanX * scale;
					bone.panY = bone.pinchStartPanY * scale;
					bone.imageView.setTransform(
							bone.panX, bone.panY, bone.zoomScale);
					bone.panEnabled = true;					
					// The resulting matrix and pan become the new drag base, so the finger that
					// stays down can keep dragging from here.
					Matrix mm = bone.imageView.getImageMatrix();
					bone.imageMatrix.set(mm);
					bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					bone.dragStartX = bone.panX;
					bone.dragStartY = bone.panY;
				}

				// This is the index of the lifted pointer; lastTouchPoint moves to the remaining
				// finger so the next move does not jump by the distance between the fingers.
				int mPtrIndex =
						(event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
						>> MotionEvent.ACTION_POINTER_INDEX_SHIFT; 
				if (mPtrIndex == 0)
					bone.lastTouchPoint.set(event.getX(1), event.getY(1));
				if (mPtrIndex == 1)
					bone.lastTouchPoint.set(event.getX(0), event.getY(0));

				bone.imageView.invalidate();
			}
		}
		else 
		{
			// if the user dragged a finger over the image view
			if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				int pCount = event.getPointerCount();
				// One-finger moves, or moves after the pinch has ended, fall through to the drag
				// code below.
				if ( ! bone.pinching || pCount <= 1)
				{
					// single finger drag, handled below
				}
				else
				{
					deltaX = event.getX(0) - event.getX(1);
					deltaY = event.getY(0) - event.getY(1);
					bone.pinchSpacing = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
					// Scale is always measured against the pinch-start spacing and applied to the
					// pinch-start matrix, so successive moves do not compound.
					scale = bone.pinchSpacing / bone.pinchStartSpacing;
					bone.zoomScale = bone.pinchStartZoom * scale;
					if (bone.zoomScale < 1.0) // centered image
					{
						bone.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						bone.zoomScale = 1.0f;
						bone.panY = 0.00f;
						bone.panX = 0.00f;
						bone.imageView.setTransform(
								bone.panX, bone.panY, bone.zoomScale);
						bone.panEnabled = false;
						Matrix savedMatrix = new Matrix();
						Matrix mm = bone.imageView.getImageMatrix();
						bone.imageMatrix.set(mm);
						bone.dragStartX = bone.panX;
						bone.dragStartY = bone.panY;
						bone.pinchStartPanX = bone.panX;
						bone.pinchStartPanY = bone.panY;
						bone.pinchStartZoom = bone.zoomScale;
					}
					else
					{
					
						// The size is read again because the scale pivot is the view centre.
						bone.viewWidth = bone.imageView.getWidth();
						bone.viewHeight = bone.imageView.getHeight();
						Matrix savedMatrix = new Matrix();
						savedMatrix.set(bone.imageMatrix);
						savedMatrix.postScale(scale, scale, 
								bone.viewWidth / 2, bone.viewHeight / 2);
						bone.imageView.setScaleType(ImageView.ScaleType.MATRIX);
						bone.imageView.setImageMatrix(savedMatrix);
	
						bone.panX = bone.pinchStartPanX * scale;
						bone.panY = bone.pinchStartPanY * scale;
						bone.imageView.setTransform(
								bone.panX, bone.panY, bone.zoomScale);
					}
					bone.imageView.invalidate();
					// Returning here keeps a pinch move from also panning.
					return true; // pinching
				}

				// An unzoomed image cannot be dragged, but the event is still consumed.
				if ( ! bone.panEnabled)
					return true;
				// tX and tY are the total offset since the down point. Example: down at (100,200)
				// and now at (130,190) translates the snapshot by (30,-10) and sets pan to
				// dragStart plus (30,-10).
				float tX = event.getX() - bone.lastTouchPoint.x;
				float tY = event.getY() - bone.lastTouchPoint.y;
				Matrix savedMatrix = new Matrix();
				savedMatrix.set(bone.imageMatrix);
				savedMatrix.postTranslate(tX, tY);
				bone.imageView.setImageMatrix(savedMatrix);
				bone.panX = tX + bone.dragStartX;
				bone.panY = tY + bone.dragStartY;
			}
			else // finger was released
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// Distances from the down point, truncated to whole pixels, decide between tap
					// and drag.
					int xDiff = (int)Math.abs(event.getX() - bone.lastTouchPoint.x); 
					int yDiff = (int)Math.abs(event.getY() - bone.lastTouchPoint.y);

					if (bone.panEnabled)
					{
						// The final pan is the drag start plus the whole displacement, matching
						// the last move.
						bone.panX = bone.dragStartX;
						bone.panY = bone.dragStartY;
						bone.panX = bone.panX + event.getX() - bone.lastTouchPoint.x;
						bone.panY = bone.panY + event.getY() - bone.lastTouchPoint.y;
					}
					bone.imageView.setTransform(
							bone.panX, bone.panY, bone.zoomScale);
					// a short tap (or any release when not zoomed) selects a label
					if ((xDiff < 20 && yDiff < 20) || !bone.panEnabled)
					{
						// coords holds the view position and rawCoords receives it mapped into
						// image coordinates.
						float [] coords = new float[2];
						float [] rawCoords = new float[2];
						coords[0] = event.getX();
						coords[1] = event.getY();
						bone.viewWidth = bone.imageView.getWidth();
						bone.viewHeight = bone.imageView.getHeight();
						int wLimit = bone.viewWidth;
						int hLimit = bone.viewWidth;
	
						if (bone.smallScreen)
							{
								wLimit = bone.viewWidth * 1;
								hLimit = bone.viewWidth;
							}
						else
							{
								wLimit = bone.viewWidth * 1;
								hLimit = bone.viewWidth;
							}
	
						if (bone.largeScreen)
							{
								hLimit = bone.viewWidth * 2;
							} 
	
						bone.screenToImage(rawCoords, coords); // map the touch point into rawCoords
						// The returned labelId indexes the count and name arrays used below.
						bone.labelId = bone.findNearestHotspot(rawCoords);
						bone.imageView.setSelectedIndex(bone.labelId);
	
						//maxilla options set representative coordinates
						if (bone.category == 1)
						{
							// Category 1 picks the maxilla, skull region or skull bone tables by
							// imageId. Any other nonzero category uses the hotspot tables whatever
							// the imageId is. Category 0 picks by imageId.
							if (bone.imageId == 2)
							{
								// Each count table holds a pair per label: the first point index
								// at 2*id and the point count at 2*id+1. Coordinates are flat x,y
								// pairs, so both values are doubled. Example: counts {0,4, 4,3}
								// and label 1 copy 6 floats starting at coords[8].
								bone.labelBounds = new float[2 * bone.maxillaCounts[bone.labelId * 2 + 1]];
								for (index = 0; index < 2 * bone.maxillaCounts
										[bone.labelId * 2 + 1]; index++)
										{
											bone.labelBounds[index] = bone.maxillaCoords[index + 
																							2 * bone.maxillaCounts[bone.labelId * 2 + 0]];
										}
								bone.boneName = bone.maxillaNames[bone.labelId];
							}
							if (bone.imageId == 0)
							{
								bone.labelBounds = new float[2 * bone.skullRegionCounts[bone.labelId * 2 + 1]];
								for (index = 0; index < 2 * bone.skullRegionCounts
										[bone.labelId * 2 + 1]; index++)
										{
											bone.labelBounds[index] = bone.skullRegionCoords[index + 
																							2 * bone.skullRegionCounts[bone.labelId * 2 + 0]];
										}
								bone.boneName = bone.skullRegionNames[bone.labelId];
							}
							if (bone.imageId == 1)
							{
								bone.labelBounds = new float[2 * bone.skullBoneCounts[bone.labelId * 2 + 1]];
								for (index = 0; index < 2 * bone.skullBoneCounts
										[bone.labelId * 2 + 1]; index++)
										{
											bone.labelBounds[index] = bone.skullBoneCoords[index + 
																							2 * bone.skullBoneCounts[bone.labelId * 2 + 0]];
										}	
								bone.boneName = bone.skullBoneNames[bone.labelId];
							}
						}
						else //front options
							if (bone.category != 0)
							{
								bone.labelBounds = new float[2 * bone.hotspotCounts[bone.labelId * 2 + 1]];
							for (index = 0; index < 2 * bone.hotspotCounts
									[bone.labelId * 2 + 1]; index++)
									{
										bone.labelBounds[index] = bone.hotspotCoordsAlt[index + 
																						2 * bone.hotspotCounts[bone.labelId * 2 + 0]];
									}
							bone.boneName = bone.frontBoneNames[bone.labelId];
							}
						else //side options
							{
							// For category 0, imageId 2 uses the same hotspot and front-name
							// tables as the front branch.
							if (bone.imageId == 2)
							{
								bone.labelBounds = new float[2 * bone.hotspotCounts[bone.labelId * 2 + 1]];
								for (index = 0; index < 2 * bone.hotspotCounts
										[bone.labelId * 2 + 1]; index++)
										{
											bone.labelBounds[index] = bone.hotspotCoordsAlt[index + 
																							2 * bone.hotspotCounts[bone.labelId * 2 + 0]];
										}
								bone.boneName = bone.frontBoneNames[bone.labelId];
							}
						if (bone.imageId == 0)
							{
							bone.labelBounds = new float[2 * bone.temporalCounts[bone.labelId * 2 + 1]];
							for (index = 0; index < 2 * bone.temporalCounts
									[bone.labelId * 2 + 1]; index++)
									{
										bone.labelBounds[index] = bone.occipitalCoords[index + 
																						2 * bone.temporalCounts[bone.labelId * 2 + 0]];
									}
							bone.boneName = bone.temporalNames[bone.labelId];
							}
						if (bone.imageId == 1)
							{								
							bone.labelBounds = new float[2 * bone.parietalCounts[bone.labelId * 2 + 1]];
							for (index = 0; index < 2 * bone.parietalCounts
									[bone.labelId * 2 + 1]; index++)
									{
										bone.labelBounds[index] = bone.parietalCoords[index + 
																						2 * bone.parietalCounts[bone.labelId * 2 + 0]];
									}
							bone.boneName = bone.parietalNames[bone.labelId];
							}
						}
						// The view draws the chosen outline and name.
						bone.imageView.setHighlight(bone.labelBounds);
						bone.imageView.setLabel(bone.boneName);
						// With a nonzero language choice the name goes to showBoneInfo; otherwise
						// the detail text is looked up here into boneDetail, which is shown below
						// and by the info dialog.
						if (bone.languageChoice > 0)
							bone.showBoneInfo(bone.boneName);
						else
							bone.boneDetail = bone.getDetailText(bone.boneName);

						// Quiz mode hides the detail text while still highlighting the selection.
						if (bone.quizMode)
							bone.InfoText.setText("Information is not available.");
						else
							bone.InfoText.setText(bone.boneDetail);
						// Each new selection scrolls the info text back to the top.
						bone.InfoText.scrollTo(0, 0);
						bone.imageView.setHighlight(bone.labelBounds);
					} // label active
					else
						if (bone.panEnabled)
							{
							// A longer release while zoomed ends a drag: pan and matrix are set
							// from the drag base plus the total offset from the down point.
							bone.panX = bone.dragStartX;
							bone.panY = bone.dragStartY;
							bone.panX = bone.panX + event.getX() - bone.lastTouchPoint.x;
							bone.panY = bone.panY + event.getY() - bone.lastTouchPoint.y;
							Matrix savedMatrix = new Matrix();
							savedMatrix.set(bone.imageMatrix);
							savedMatrix.postTranslate(
									event.getX() - bone.lastTouchPoint.x, 
									event.getY() - bone.lastTouchPoint.y);
							bone.imageView.setImageMatrix(savedMatrix);
							}
				} // up
				else
					return true;
			// Only moves and releases reach here; the final pan and zoom are pushed to the view
			// and it is redrawn.
			bone.imageView.setTransform(bone.panX, bone.panY, bone.zoomScale);
			bone.imageView.invalidate();
		}
		return true;
	} // onTouch	
} // class BoneTouchListener
