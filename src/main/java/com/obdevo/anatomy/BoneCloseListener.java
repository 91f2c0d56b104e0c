/*
 * Close button handler for the bone screen: frees the current bitmap, points the image view at a
 * small drawable so it no longer draws that bitmap, then finishes the activity.
 */
package com.obdevo.anatomy;

import android.view.View;

final class BoneCloseListener implements View.OnClickListener {


    final InteractiveBone bone;

    BoneCloseListener(final InteractiveBone bone) {
        this.bone = bone;
    }


	public final void onClick(View v) {

		if (bone.currentBitmap != null) {
			bone.currentBitmap.recycle();
			bone.currentBitmap = null;
		}
		if (bone.imageView != null) {
			bone.imageView.setImageResource(R.drawable.tiny);
		}
		System.gc();
		bone.finish();
	}
}
