/*
 * Turns touch events on the anatomy image into changes to the viewer state shared in
 * InteractiveOrgFullRot: zoom, pan, image matrix, rotation frame, selected part and info text.
 * ACTION_DOWN and ACTION_POINTER_DOWN record the image matrix, pan and finger positions.
 * ACTION_MOVE and ACTION_UP then compute new values relative to those records, so each move
 * depends on the down event before it. The pinching and panEnabled flags decide which branch a
 * move takes, and the end of a pinch sets panEnabled from the final zoom. Most paths finish by
 * passing panX, panY and zoom to the view with setTransform and invalidating it.
 */
package com.obdevo.anatomy;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * One handler for all gestures on the image. Two fingers pinch-zoom. A one-finger drag steps
 * rotation frames when not zoomed, or pans when zoomed (panEnabled true). A short tap selects a
 * part.
 */
final class ImageTouchListener implements View.OnTouchListener {
    /**
     * Rotate-mode button. A pinch that leaves the image zoomed switches its icon to r3d_off, and a
     * pinch that snaps back in rotate mode switches it to r3d_on.
     */
    private final ImageButton toggleButton;
    /**
     * Ratio of the current finger spacing to the spacing at pinch start; 1.0 means no change.
     */
    float pinchScale;
    /**
     * spanX and spanY hold the x and y distance from pointer 0 to pointer 1 for the event being
     * handled.
     */
    float spanX;
    float spanY;
    /**
     * Number of frames to advance for the last rotation move; it is never less than 1.
     */
    int step;
    /**
     * Loop counter used when copying outline coordinates after a tap.
     */
    int scanIndex;
    final InteractiveOrgFullRot fullRot;

    ImageTouchListener(InteractiveOrgFullRot fullRot, ImageButton toggleButton) {
        this.toggleButton = toggleButton;
        this.fullRot = fullRot;
    }

    /**
     * Masking strips the pointer index, so POINTER_DOWN and POINTER_UP match for any finger.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // First finger down: remember where it landed. When zoomed, also record the image matrix
        // and pan, so a drag can be applied as one offset from this starting state.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            this.fullRot.touchPoint.set(event.getX(), event.getY());
            if (this.fullRot.panEnabled) {
                Matrix imageMatrix = this.fullRot.imageView.getImageMatrix();
                this.fullRot.matrix.set(imageMatrix);
                // The MATRIX scale type makes the view follow setImageMatrix during the drag that
                // follows.
                this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                this.fullRot.dragStartX = this.fullRot.panX;
                this.fullRot.dragStartY = this.fullRot.panY;
            }
        // a second finger starts a pinch
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            // ACTION_MOVE checks pinching before any drag handling.
            this.fullRot.pinching = true;
            // A pinch turns panning off until it ends, when the final zoom decides whether panning
            // comes back on.
            this.fullRot.panEnabled = false;
            // Spacing uses pointers 0 and 1 only; any further fingers are ignored.
            this.spanX = event.getX(0) - event.getX(1);
            this.spanY = event.getY(0) - event.getY(1);
            // Later scaling is relative to the finger distance, zoom and pan at pinch start, and
            // these. Example: a span of 200 growing to 300 with zoom 1.5 gives pinchScale 1.5 and
            // zoom 2.25.
            this.fullRot.pinchStartSpacing = (float) Math.sqrt(this.spanX * this.spanX + this.spanY * this.spanY);
            this.fullRot.pinchStartZoom = this.fullRot.zoom;
            this.fullRot.pinchStartPanX = this.fullRot.panX;
            this.fullRot.pinchStartPanY = this.fullRot.panY;
            // Scaling during the pinch is applied to this recorded matrix, not to the view's live
            // matrix.
            Matrix imageMatrix = this.fullRot.imageView.getImageMatrix();
            this.fullRot.matrix.set(imageMatrix);
            this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // the pinch ends
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            // The pointer count still includes the finger being lifted. So this holds only when
            // two fingers were down and one remains; a third finger lifting leaves the pinch
            // running.
            if (event.getPointerCount() < 3) {
                this.fullRot.pinching = false;
                // The final scale is applied to a copy of the pinch-start matrix, so the result is
                // the start state scaled once by the whole pinch ratio.
                Matrix matrix = new Matrix();
                matrix.set(this.fullRot.matrix);
                this.spanX = event.getX(0) - event.getX(1);
                this.spanY = event.getY(0) - event.getY(1);
                this.fullRot.pinchSpacing = (float) Math.sqrt(this.spanX * this.spanX + this.spanY * this.spanY);
                this.pinchScale = this.fullRot.pinchSpacing / this.fullRot.pinchStartSpacing;
                this.fullRot.zoom = this.fullRot.pinchStartZoom * this.pinchScale;
                // Shrinking below the fitted size snaps back: CENTER_INSIDE, zoom 1, no pan,
                // panning off, and every recorded start value reset to that state. Example: start
                // zoom 1.2 with spacing falling from 300 to 200 gives zoom 0.8, which is reset to
                // 1.
                if (this.fullRot.zoom < 1.0F) {
                    this.fullRot.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    this.fullRot.zoom = 1.0F;
                    this.fullRot.panX = this.fullRot.panY = 0.0F;
                    this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
                    this.fullRot.panEnabled = false;
                    Matrix imageMatrix = this.fullRot.imageView.getImageMatrix();
                    this.fullRot.matrix.set(imageMatrix);
                    this.fullRot.dragStartX = this.fullRot.panX;
                    this.fullRot.dragStartY = this.fullRot.panY;
                    this.fullRot.pinchStartPanX = this.fullRot.panX;
                    this.fullRot.pinchStartPanY = this.fullRot.panY;
                    this.fullRot.pinchStartZoom = this.fullRot.zoom;
                    // The rotate icon is restored only in rotate mode, where one-finger drags step
                    // through frames again.
                    if (this.fullRot.rotateMode) {
                        this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_on));

                    }
                } else {
                    // Scale about the view centre, and scale panX and panY by the same ratio
                    // below. Example: pan 40 at pinch start with pinchScale 1.5 becomes 60.
                    matrix.postScale(this.pinchScale, this.pinchScale, this.fullRot.viewWidth / 2, this.fullRot.viewHeight / 2);
                    this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    this.fullRot.imageView.setImageMatrix(matrix);
                    this.fullRot.panX = this.fullRot.pinchStartPanX * this.pinchScale;
                    this.fullRot.panY = this.fullRot.pinchStartPanY * this.pinchScale;
                    this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
                    // The image stays zoomed, so one-finger drags now pan instead of rotating.
                    this.fullRot.panEnabled = true;
                    // Record the view's matrix and the drag origin again, so the next drag starts
                    // from the zoomed state.
                    Matrix imageMatrix = this.fullRot.imageView.getImageMatrix();
                    this.fullRot.matrix.set(imageMatrix);
                    this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    this.fullRot.dragStartX = this.fullRot.panX;
                    this.fullRot.dragStartY = this.fullRot.panY;
                    this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_off));
                }

                // keep tracking from the finger that stays down
                int actionIndex = event.getActionIndex();
                // actionIndex is the finger being lifted. Without moving the touch point to the
                // other finger, the next one-finger move would measure from a stale point and make
                // the image or frame jump.
                if (actionIndex == 0) {
                    this.fullRot.touchPoint.set(event.getX(1), event.getY(1));
                }

                if (actionIndex == 1) {
                    this.fullRot.touchPoint.set(event.getX(0), event.getY(0));
                }

                this.fullRot.imageView.invalidate();
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // While pinching, each move recomputes the total scale from the pinch-start
                // spacing, zoom and pan, so earlier moves never add up.
                if (this.fullRot.pinching) {
                    this.spanX = event.getX(0) - event.getX(1);
                    this.spanY = event.getY(0) - event.getY(1);
                    this.fullRot.pinchSpacing = (float) Math.sqrt(this.spanX * this.spanX + this.spanY * this.spanY);
                    this.pinchScale = this.fullRot.pinchSpacing / this.fullRot.pinchStartSpacing;
                    this.fullRot.zoom = this.fullRot.pinchStartZoom * this.pinchScale;
                    // Same snap-back as when a pinch ends, except that the rotate icon is left
                    // unchanged.
                    if (this.fullRot.zoom < 1.0F) {
                        this.fullRot.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        this.fullRot.zoom = 1.0F;
                        this.fullRot.panX = this.fullRot.panY = 0.0F;
                        this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
                        this.fullRot.panEnabled = false;
                        new Matrix();
                        Matrix imageMatrix = this.fullRot.imageView.getImageMatrix();
                        this.fullRot.matrix.set(imageMatrix);
                        this.fullRot.dragStartX = this.fullRot.panX;
                        this.fullRot.dragStartY = this.fullRot.panY;
                        this.fullRot.pinchStartPanX = this.fullRot.panX;
                        this.fullRot.pinchStartPanY = this.fullRot.panY;
                        this.fullRot.pinchStartZoom = this.fullRot.zoom;
                    } else {
                        // The view size is read again because its centre is the pivot of the
                        // postScale below.
                        this.fullRot.viewWidth = this.fullRot.imageView.getWidth();
                        this.fullRot.viewHeight = this.fullRot.imageView.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.set(this.fullRot.matrix);
                        matrix.postScale(this.pinchScale, this.pinchScale, this.fullRot.viewWidth / 2, this.fullRot.viewHeight / 2);
                        this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
                        this.fullRot.imageView.setImageMatrix(matrix);
                        this.fullRot.panX = this.fullRot.pinchStartPanX * this.pinchScale;
                        this.fullRot.panY = this.fullRot.pinchStartPanY * this.pinchScale;
                        this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
                    }

                    this.fullRot.imageView.invalidate();
                    // Returning here skips the drag handling and the final setTransform, which
                    // this branch has already done.
                    return true;
                }

                // Not zoomed: outside rotate mode, a one-finger move changes nothing and just
                // returns true.
                if (!this.fullRot.panEnabled) {
                    // horizontal drag steps through the rotation frames
                    float deltaX = event.getX() - this.fullRot.touchPoint.x;
                    if (this.fullRot.rotateMode) {
                        // step is the percentage of screen width dragged since the last event, at
                        // least 1 for any sideways travel. Example: 35 px on a 1000 px screen gives 3
                        // frames.
                        this.step = (int) (deltaX / this.fullRot.screenWidth * 100.0F);
                        this.step = Math.abs(this.step);
                        if (this.step == 0) {
                            this.step = 1;
                        }

                        // Dragging right lowers rotateId and dragging left raises it. A zero
                        // deltaX moves no frame but still updates the touch point. The frame
                        // changes only in category 0.
                        if (deltaX > 0.0F) {
                            if (this.fullRot.category == 0) {
                                this.fullRot.rotateId -= this.step;
                                // Going past either end jumps to the opposite end rather than
                                // wrapping by the remainder. Example: rotateId 1 minus step 3
                                // gives -2, which becomes rotateFrameCount - 1.
                                if (this.fullRot.rotateId < 0) {
                                    this.fullRot.rotateId = this.fullRot.rotateFrameCount - 1;
                                }

                                if (this.fullRot.rotateId > this.fullRot.rotateFrameCount - 1) {
                                    this.fullRot.rotateId = 0;
                                }

                                // With useBitmapDecode, the frame is decoded using bitmapOptions
                                // and kept in fullRot.bitmap; otherwise the view loads the
                                // resource by id.
                                if (this.fullRot.useBitmapDecode) {
                                    this.fullRot.bitmap = BitmapFactory.decodeResource(this.fullRot.getResources(), this.fullRot.rotateResIds[this.fullRot.rotateId], this.fullRot.bitmapOptions);
                                    this.fullRot.imageView.setImageBitmap(this.fullRot.bitmap);
                                } else {
                                    this.fullRot.imageView.setImageResource(this.fullRot.rotateResIds[this.fullRot.rotateId]);
                                }
                            }
                        } else if (deltaX < 0.0F) {
                            if (this.fullRot.category == 0) {
                                this.fullRot.rotateId += this.step;
                                if (this.fullRot.rotateId < 0) {
                                    this.fullRot.rotateId = this.fullRot.rotateFrameCount - 1;
                                }

                                if (this.fullRot.rotateId > this.fullRot.rotateFrameCount - 1) {
                                    this.fullRot.rotateId = 0;
                                }

                                if (this.fullRot.useBitmapDecode) {
                                    this.fullRot.bitmap = BitmapFactory.decodeResource(this.fullRot.getResources(), this.fullRot.rotateResIds[this.fullRot.rotateId], this.fullRot.bitmapOptions);
                                    this.fullRot.imageView.setImageBitmap(this.fullRot.bitmap);
                                } else {
                                    this.fullRot.imageView.setImageResource(this.fullRot.rotateResIds[this.fullRot.rotateId]);
                                }
                            }
                        }

                        // Only x is reset, so the next step measures travel since this event
                        // rather than since the drag began.
                        this.fullRot.touchPoint.x = event.getX();
                        this.fullRot.imageView.invalidate();
                    }
                    // Returning skips the final setTransform; the rotation path changes neither
                    // pan nor zoom.
                    return true;
                } else {
                    // drag pans the zoomed image
                    float deltaX = event.getX() - this.fullRot.touchPoint.x;
                    float deltaY = event.getY() - this.fullRot.touchPoint.y;
                    Matrix matrix = new Matrix();
                    matrix.set(this.fullRot.matrix);
                    matrix.postTranslate(deltaX, deltaY);
                    this.fullRot.imageView.setImageMatrix(matrix);
                    this.fullRot.panX = deltaX + this.fullRot.dragStartX;
                    this.fullRot.panY = deltaY + this.fullRot.dragStartY;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                int[] scanDeltaX = new int[]{(int) Math.abs(event.getX() - this.fullRot.touchPoint.x)};
                int[] scanDeltaY = new int[]{(int) Math.abs(event.getY() - this.fullRot.touchPoint.y)};
                // a short tap outside rotation mode selects the part under the finger
                if (scanDeltaX[0] < 20 && scanDeltaY[0] < 20 && !this.fullRot.rotateMode) {
                    // startPoint is the tap in view coordinates. toImagePoint fills curvePoint
                    // from it, using the view size read just below.
                    float[] startPoint = new float[]{event.getX(), event.getY()};
                    float[] curvePoint = new float[]{0.0F, 0.0F};
                    this.fullRot.viewWidth = this.fullRot.imageView.getWidth();
                    this.fullRot.viewHeight = this.fullRot.imageView.getHeight();
                    InteractiveOrgFullRot.toImagePoint(this.fullRot, curvePoint, startPoint);
                    // The nearest label's index serves both as the view's selected index and as
                    // the row in the current view's offset table.
                    this.fullRot.labelId = InteractiveOrgFullRot.findNearestLabel(this.fullRot, curvePoint);
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                    if (this.fullRot.category == 0) {
                        if (this.fullRot.imageId == 2) {
                            // Offset tables hold two ints per label, the first point and the point
                            // count, and points are stored as x,y pairs, hence the factors of 2.
                            // Example: if entries 6 and 7 hold 10 and 4, label 3 copies
                            // organPoints[20..27] into an 8-float bounds.
                            this.fullRot.bounds = new float[this.fullRot.organOffsets[this.fullRot.labelId * 2 + 1] * 2];

                            for (this.scanIndex = 0; this.scanIndex < this.fullRot.organOffsets[this.fullRot.labelId * 2 + 1] * 2; ++this.scanIndex) {
                                this.fullRot.bounds[this.scanIndex] = this.fullRot.organPoints[this.fullRot.organOffsets[this.fullRot.labelId * 2 + 0] * 2 + this.scanIndex];
                            }

                            this.fullRot.organName = this.fullRot.organNames[this.fullRot.labelId];
                        }

                        // Each still view has its own tables: view 0 uses rotateOffsets,
                        // rotateOutlinePoints and rotateNames, view 1 the lower set, and view 3
                        // the front set.
                        if (this.fullRot.imageId == 0) {
                            this.fullRot.bounds = new float[this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 1] * 2];

                            for (this.scanIndex = 0; this.scanIndex < this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 1] * 2; ++this.scanIndex) {
                                this.fullRot.bounds[this.scanIndex] = this.fullRot.rotateOutlinePoints[this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 0] * 2 + this.scanIndex];
                            }

                            this.fullRot.organName = this.fullRot.rotateNames[this.fullRot.labelId];
                        }

                        if (this.fullRot.imageId == 1) {
                            this.fullRot.bounds = new float[this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 1] * 2];

                            for (this.scanIndex = 0; this.scanIndex < this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 1] * 2; ++this.scanIndex) {
                                this.fullRot.bounds[this.scanIndex] = this.fullRot.lowerOutlinePoints[this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 0] * 2 + this.scanIndex];
                            }

                            this.fullRot.organName = this.fullRot.lowerNames[this.fullRot.labelId];
                        }

                        if (this.fullRot.imageId == 3) {
                            this.fullRot.bounds = new float[this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 1] * 2];

                            for (this.scanIndex = 0; this.scanIndex < this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 1] * 2; ++this.scanIndex) {
                                this.fullRot.bounds[this.scanIndex] = this.fullRot.frontPoints[this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 0] * 2 + this.scanIndex];
                            }

                            this.fullRot.organName = this.fullRot.frontNames[this.fullRot.labelId];
                        }
                    }

                    this.fullRot.imageView.setLabel(this.fullRot.organName);
                    // With language 0 the text comes from getDetail; otherwise the name is passed
                    // to selectOrgan and detailText is not assigned here.
                    if (this.fullRot.language > 0) {
                        this.fullRot.selectOrgan(this.fullRot.organName);
                    } else {
                        this.fullRot.detailText = this.fullRot.getDetail(this.fullRot.organName);
                    }

                    // When infoUnavailable is set, a fixed message replaces the detail text.
                    if (this.fullRot.infoUnavailable) {
                        this.fullRot.infoText.setText("Information is not available.");
                    } else {
                        this.fullRot.infoText.setText(this.fullRot.detailText);
                    }

                    // Scroll back to the top so the new text is shown from its start.
                    this.fullRot.infoText.scrollTo(0, 0);
                    this.fullRot.imageView.setHighlight(this.fullRot.bounds);
                } else if (this.fullRot.panEnabled) {
                    this.fullRot.panX = this.fullRot.dragStartX;
                    this.fullRot.panY = this.fullRot.dragStartY;
                    this.fullRot.panX = this.fullRot.panX + event.getX() - this.fullRot.touchPoint.x;
                    this.fullRot.panY = this.fullRot.panY + event.getY() - this.fullRot.touchPoint.y;
                    Matrix matrix = new Matrix();
                    matrix.set(this.fullRot.matrix);
                    matrix.postTranslate(event.getX() - this.fullRot.touchPoint.x, event.getY() - this.fullRot.touchPoint.y);
                    this.fullRot.imageView.setImageMatrix(matrix);
                }
            } else {
                // Any other action, such as a cancel, changes nothing.
                return true;
            }

            // Reached after a pan move or any ACTION_UP; passes the current pan and zoom to the
            // view.
            this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
            this.fullRot.imageView.invalidate();
        }

        return true;
    }
}
