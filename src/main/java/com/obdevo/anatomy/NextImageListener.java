/*
 * Moves to the next still anatomy view, or leaves 3D rotation by switching to the still view
 * nearest the current frame. In category 0 it wraps imageId within 0 to 3 and loads that view's
 * image. It carries the selected part across by looking up its name in the new view's name list; a
 * name the new list lacks clears the selection and highlight. It then rebuilds the highlight
 * outline from the new view's offset and point tables and gives the view that still view's marker
 * points. All of this state lives in InteractiveOrgFullRot, shared with the touch, toggle and zoom
 * handlers.
 */
package com.obdevo.anatomy;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;

final class NextImageListener implements View.OnClickListener {
    final InteractiveOrgFullRot fullRot;
    private final ImageButton toggleButton;

    NextImageListener(InteractiveOrgFullRot fullRot, ImageButton toggleButton) {
        this.fullRot = fullRot;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onClick(View v) {
        // Leaving rotate mode: rotateId chooses the still view, and labelId is cleared so no
        // selection is carried over.
        if (this.fullRot.rotateMode) {
            this.fullRot.rotateMode = false;
            this.fullRot.imageView.setRotateMode(false);
            this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_off));
            // pick the still view closest to the current rotation frame
            if (this.fullRot.rotateId >= 10 && this.fullRot.rotateId <= 70) {
                if (this.fullRot.rotateId >= 10 && this.fullRot.rotateId < 30)
                    this.fullRot.imageId = 1;
                else if (this.fullRot.rotateId >= 30 && this.fullRot.rotateId < 50)
                    this.fullRot.imageId = 0;
                else if (this.fullRot.rotateId >= 50 && this.fullRot.rotateId <= 70)
                    this.fullRot.imageId = 3;
                else
                    this.fullRot.imageId = 2;
            } else {
                this.fullRot.imageId = 2;
            }

            this.fullRot.labelId = -1;
        } else {
            // Otherwise step to the next still view; in category 0 the order runs 0, 1, 2, 3 and
            // back to 0.
            this.fullRot.imageId++;
        }

        if (this.fullRot.category == 0) {
            if (this.fullRot.imageId > 3) {
                this.fullRot.imageId = 0;
            }

            // The decoded bitmap is kept in fullRot.bitmap, which CloseListener recycles when the
            // screen closes.
            if (this.fullRot.useBitmapDecode) {
                this.fullRot.bitmap = BitmapFactory.decodeResource(this.fullRot.getResources(), this.fullRot.imageResIds[this.fullRot.imageId], this.fullRot.bitmapOptions);
                this.fullRot.imageView.setImageBitmap(this.fullRot.bitmap);
            } else {
                this.fullRot.imageView.setImageResource(this.fullRot.imageResIds[this.fullRot.imageId]);
            }

            // carry the selection over from the previous view by name
            if (this.fullRot.imageId == 2) {
                // labelId still indexes the previous view's name list, which is view imageId - 1
                // with wrapping. indexOf looks that name up in this view's list. Name lists by
                // view: 2 organNames, 0 rotateNames, 1 lowerNames, 3 frontNames.
                if (this.fullRot.labelId != -1) {
                    this.fullRot.labelId = InteractiveOrgFullRot.indexOf(this.fullRot.lowerNames[this.fullRot.labelId], this.fullRot.organNames);
                }

                // A lookup result of -1, or no earlier selection, clears both the highlight and
                // the selected index.
                if (this.fullRot.labelId == -1) {
                    this.fullRot.imageView.setHighlight(null);
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                }

                if (this.fullRot.labelId >= 0) {
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                    // Copy this part's outline, count times 2 floats starting at start times 2, as
                    // the tap handler does.
                    this.fullRot.bounds = new float[this.fullRot.organOffsets[this.fullRot.labelId * 2 + 1] * 2];
                    for (int j = 0; j < this.fullRot.organOffsets[this.fullRot.labelId * 2 + 1] * 2; j++) {
                        this.fullRot.bounds[j] = this.fullRot.organPoints[this.fullRot.organOffsets[this.fullRot.labelId * 2 + 0] * 2 + j];
                    }

                    this.fullRot.imageView.setHighlight(this.fullRot.bounds);
                }

                // Each still view has its own marker set: view 2 outlinePoints, view 0
                // upperPoints, view 1 lowerPoints, view 3 sidePoints.
                this.fullRot.imageView.setMarkerPoints(this.fullRot.outlinePoints);
            }

            // The four view blocks test different imageId values, so at most one runs per click.
            if (this.fullRot.imageId == 0) {
                if (this.fullRot.labelId != -1) {
                    this.fullRot.labelId = InteractiveOrgFullRot.indexOf(this.fullRot.frontNames[this.fullRot.labelId], this.fullRot.rotateNames);
                }

                if (this.fullRot.labelId == -1) {
                    this.fullRot.imageView.setHighlight(null);
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                }

                if (this.fullRot.labelId >= 0) {
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                    // View 0 outlines come from rotateOffsets and rotateOutlinePoints.
                    this.fullRot.bounds = new float[this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 1] * 2];
                    for (int j = 0; j < this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 1] * 2; j++) {
                        this.fullRot.bounds[j] = this.fullRot.rotateOutlinePoints[this.fullRot.rotateOffsets[this.fullRot.labelId * 2 + 0] * 2 + j];
                    }

                    this.fullRot.imageView.setHighlight(this.fullRot.bounds);
                }

                this.fullRot.imageView.setMarkerPoints(this.fullRot.upperPoints);
            }

            if (this.fullRot.imageId == 1) {
                if (this.fullRot.labelId != -1) {
                    this.fullRot.labelId = InteractiveOrgFullRot.indexOf(this.fullRot.rotateNames[this.fullRot.labelId], this.fullRot.lowerNames);
                }

                if (this.fullRot.labelId == -1) {
                    this.fullRot.imageView.setHighlight(null);
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                }

                if (this.fullRot.labelId >= 0) {
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                    this.fullRot.bounds = new float[this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 1] * 2];
                    for (int j = 0; j < this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 1] * 2; j++) {
                        this.fullRot.bounds[j] = this.fullRot.lowerOutlinePoints[this.fullRot.lowerOffsets[this.fullRot.labelId * 2 + 0] * 2 + j];
                    }

                    this.fullRot.imageView.setHighlight(this.fullRot.bounds);
                }

                this.fullRot.imageView.setMarkerPoints(this.fullRot.lowerPoints);
            }

            if (this.fullRot.imageId == 3) {
                if (this.fullRot.labelId != -1) {
                    this.fullRot.labelId = InteractiveOrgFullRot.indexOf(this.fullRot.organNames[this.fullRot.labelId], this.fullRot.frontNames);
                }

                if (this.fullRot.labelId == -1) {
                    this.fullRot.imageView.setHighlight(null);
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                }

                if (this.fullRot.labelId >= 0) {
                    this.fullRot.imageView.setSelectedIndex(this.fullRot.labelId);
                    this.fullRot.bounds = new float[this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 1] * 2];

                    for (int j = 0; j < this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 1] * 2; j++) {
                        this.fullRot.bounds[j] = this.fullRot.frontPoints[this.fullRot.frontOffsets[this.fullRot.labelId * 2 + 0] * 2 + j];
                    }

                    this.fullRot.imageView.setHighlight(this.fullRot.bounds);
                }

                this.fullRot.imageView.setMarkerPoints(this.fullRot.sidePoints);
            }
        }

        this.fullRot.imageView.invalidate();
    }
}
