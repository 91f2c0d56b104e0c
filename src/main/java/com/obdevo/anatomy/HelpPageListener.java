/*
 * Help page button: toggles pageIndex between 0 and 1 and shows the matching page image.
 */
package com.obdevo.anatomy;

import android.view.View;

final class HelpPageListener implements View.OnClickListener {


    final HelpActivity activity;

    HelpPageListener(final HelpActivity activity) {
        this.activity = activity;
    }


	public final void onClick(View arg0) {

		activity.pageIndex++;
		// pageImages needs at least two entries; from 1 the index wraps to 0.
		if (activity.pageIndex > 1) {
			activity.pageIndex = 0;
		}
		activity.imageView.setImageResource(activity.pageImages[activity.pageIndex]);
		activity.imageView.invalidate();
	}
}
