/*
 * Close button handler that finishes the image-display activity it was given.
 */
package com.obdevo.anatomy;

import android.view.View;

final class CloseImageListener implements View.OnClickListener {


    final DisplayImage image;

    CloseImageListener(final DisplayImage image) {
        this.image = image;
    }


	public final void onClick(View v) {

		image.finish();
	}
}
