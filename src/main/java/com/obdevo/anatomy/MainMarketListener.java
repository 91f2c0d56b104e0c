/*
 * Dialog button handler that opens a store page through an ACTION_VIEW intent and then finishes
 * the main activity.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MainMarketListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainMarketListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		// Small screens get a publisher search; all others get this app's own details page.
		if (activity.smallScreen) {
			marketIntent.setData(Uri.parse("market://search?q=pub:Trends+Apps+Lab"));
		} else {
			marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		}
		activity.startActivity(marketIntent);
		activity.finish();
	}
}
