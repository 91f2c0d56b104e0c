/*
 * Zooms the image out by about two thirds about the view centre, or resets to the fitted view once
 * another step would make it too small. The decision uses the x scale read from the view's image
 * matrix, not the zoom field. A reset restores CENTER_INSIDE, zoom 1 and no pan, turns panning
 * off, and in rotate mode shows the rotate icon as on.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

final class ZoomOutListener implements View.OnClickListener {
    private final ImageButton toggleButton;
    final InteractiveOrgFullRot fullRot;

    ZoomOutListener(InteractiveOrgFullRot fullRot, ImageButton toggleButton) {
        this.toggleButton = toggleButton;
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        this.fullRot.viewWidth = this.fullRot.imageView.getWidth();
        this.fullRot.viewHeight = this.fullRot.imageView.getHeight();
        float[] values = new float[9];
        Matrix matrix = this.fullRot.imageView.getImageMatrix();
        // values[0] is the matrix's x scale factor.
        matrix.getValues(values);
        // once the next step would shrink below the fitted size, reset to the fitted view
        if (values[0] * 0.67 < (float) this.fullRot.viewHeight / this.fullRot.canvasHeight) {
            // Example: viewHeight 1000 and canvasHeight 2000 give a limit of 0.5; a scale of 0.7
            // times 0.67 is about 0.47, so the view is reset.
            this.fullRot.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.fullRot.zoom = 1.0F;
            this.fullRot.panX = this.fullRot.panY = 0.0F;
            this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
            // panEnabled false lets drags rotate or select instead of panning.
            this.fullRot.panEnabled = false;
            if (this.fullRot.rotateMode) {
                this.toggleButton.setImageDrawable(this.fullRot.getResources().getDrawable(R.drawable.r3d_on));
            }
            this.fullRot.imageView.invalidate();
        } else {
            // Zoom and pan shrink by the same 0.667 so they stay matched to the matrix; panEnabled
            // keeps its current value.
            matrix.postScale(0.667F, 0.667F, this.fullRot.viewWidth / 2, this.fullRot.viewHeight / 2);
            this.fullRot.imageView.setScaleType(ImageView.ScaleType.MATRIX);
            this.fullRot.imageView.setImageMatrix(matrix);
            this.fullRot.zoom *= 0.667F;
            this.fullRot.panX *= 0.667F;
            this.fullRot.panY *= 0.667F;
            this.fullRot.imageView.setTransform(this.fullRot.panX, this.fullRot.panY, this.fullRot.zoom);
            this.fullRot.imageView.invalidate();
        }
    }
}
