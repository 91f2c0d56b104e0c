/*
 * On each click while zoom is under 3, zooms the image in by 1.5 about the view centre, scales the
 * pan by the same factor and turns on one-finger panning.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

final class ZoomInListener implements View.OnClickListener {
    private final ImageButton toggleButton;
    final InteractiveOrgFullRot fullRot;

    ZoomInListener(InteractiveOrgFullRot fullRot, ImageButton toggleButton) {
        this.toggleButton = toggleButton;
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        // zooming in is capped below a factor of 3
        if (this.fullRot.zoom < 3.0F) {
            this.fullRot.viewWidth = this.fullRot.imageView.getWidth();
            this.fullRot.viewHeight = this.fullRot.imageView.getHeight();
            // The view's current matrix is scaled and set back, so each click builds on the
            // previous one.
            Matrix matrix = this.fullRot.imageView.getImageMatrix();
            matrix.postScale(1.5F, 1.5F, this.fullRot.viewWidth / 2, this.fullRot.viewHeight / 2);
            this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
            this.fullRot.imageView.setImageMatrix(matrix);
            // Example: from zoom 1, clicks give 1.5, 2.25 and then 3.375, where the cap stops
            // further clicks.
            this.fullRot.zoom *= 1.5F;
            // Pan grows by the same factor so the offset stays in step with the scaled image.
            this.fullRot.panX *= 1.5F;
            this.fullRot.panY *= 1.5F;
            this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
            // Zoomed, so drags now pan instead of stepping frames, and the rotate icon shows off.
            this.fullRot.panEnabled = true;
            this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_off));
            this.fullRot.imageView.invalidate();
        }
    }
}
