/*
 * Close button on the help screen; a click finishes the help activity.
 */
package com.obdevo.anatomy;

import android.view.View;

final class HelpCloseListener implements View.OnClickListener {


    final HelpActivity activity;

    HelpCloseListener(final HelpActivity activity) {
        this.activity = activity;
    }


	public final void onClick(View arg0) {

		activity.finish();
	}
}
