/*
 * Switches the viewer between still views and the 3D rotation frames, keeping the pose roughly the
 * same. Entering rotate mode resets zoom and pan to the fitted view and, in category 0, shows the
 * rotation frame that matches the current still view. Leaving it clears the selection and
 * highlight, picks the still view nearest the current frame, sets that view's marker points and
 * loads its image. The button icon follows rotateMode.
 */
package com.obdevo.anatomy;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

final class Toggle3DListener implements View.OnClickListener {
    private final ImageButton toggleButton;
    final InteractiveOrgFullRot fullRot;

    Toggle3DListener(InteractiveOrgFullRot fullRot, ImageButton toggleButton) {
        this.toggleButton = toggleButton;
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        if (!this.fullRot.rotateMode) {
            this.fullRot.imageView.setRotateMode(true);
            this.fullRot.rotateMode = true;
            this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_on));
            // Rotation frames are shown unzoomed: CENTER_INSIDE, zoom 1 and no pan.
            this.fullRot.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.fullRot.zoom = 1.0F;
            this.fullRot.panX = this.fullRot.panY = 0.0F;
            this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
            // panEnabled false makes horizontal drags step through frames in ImageTouchListener.
            this.fullRot.panEnabled = false;
            if (this.fullRot.category == 0) {
                // start the rotation at the frame matching the current still view
                if (this.fullRot.imageId == 2) {
                    this.fullRot.rotateId = 0;
                }

                if (this.fullRot.imageId == 1) {
                    this.fullRot.rotateId = 20;
                }

                if (this.fullRot.imageId == 0) {
                    this.fullRot.rotateId = 40;
                }

                if (this.fullRot.imageId == 3) {
                    this.fullRot.rotateId = 60;
                }

                // Same decode choice as the touch handler; the frame bitmap replaces
                // fullRot.bitmap.
                if (this.fullRot.useBitmapDecode) {
                    this.fullRot.bitmap = BitmapFactory.decodeResource(this.fullRot.getResources(), this.fullRot.rotateResIds[this.fullRot.rotateId], this.fullRot.bitmapOptions);
                    this.fullRot.imageView.setImageBitmap(this.fullRot.bitmap);
                } else {
                    this.fullRot.imageView.setImageResource(this.fullRot.rotateResIds[this.fullRot.rotateId]);
                }
            }
        } else {
            this.fullRot.imageView.setRotateMode(false);
            this.fullRot.imageView.setHighlight(null);
            this.fullRot.rotateMode = false;
            this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_off));
            // labelId -1 means nothing is selected, so ShowInfoListener shows its prompt.
            this.fullRot.labelId = -1;
            if (this.fullRot.category == 0) {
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

                // The marker sets per still view match those used in NextImageListener.
                if (this.fullRot.imageId == 2) {
                    this.fullRot.imageView.setMarkerPoints(this.fullRot.outlinePoints);
                }

                if (this.fullRot.imageId == 1) {
                    this.fullRot.imageView.setMarkerPoints(this.fullRot.lowerPoints);
                }

                if (this.fullRot.imageId == 0) {
                    this.fullRot.imageView.setMarkerPoints(this.fullRot.upperPoints);
                }

                if (this.fullRot.imageId == 3) {
                    this.fullRot.imageView.setMarkerPoints(this.fullRot.sidePoints);
                }

                if (this.fullRot.useBitmapDecode) {
                    this.fullRot.bitmap = BitmapFactory.decodeResource(this.fullRot.getResources(), this.fullRot.imageResIds[this.fullRot.imageId], this.fullRot.bitmapOptions);
                    this.fullRot.imageView.setImageBitmap(this.fullRot.bitmap);
                } else {
                    this.fullRot.imageView.setImageResource(this.fullRot.imageResIds[this.fullRot.imageId]);
                }
            }
        }

        this.fullRot.imageView.invalidate();
    }
}
