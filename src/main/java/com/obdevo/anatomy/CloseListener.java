/*
 * Closes the viewer: frees the decoded bitmap, points the image view at a small drawable, asks for
 * garbage collection and finishes the activity.
 */
package com.obdevo.anatomy;

import android.view.View;

final class CloseListener implements View.OnClickListener {
    final InteractiveOrgFullRot fullRot;

    CloseListener(InteractiveOrgFullRot fullRot) {
        this.fullRot = fullRot;
    }

    @Override
    public final void onClick(View v) {
        if (this.fullRot.bitmap != null) {
            this.fullRot.bitmap.recycle();
            this.fullRot.bitmap = null;
        }

        // Swapping the drawable stops the view from holding the bitmap that was just recycled,
        // which it could no longer draw.
        if (this.fullRot.imageView != null) {
            this.fullRot.imageView.setImageResource(R.drawable.tiny);
        }

        System.gc();
        this.fullRot.finish();
    }
}
