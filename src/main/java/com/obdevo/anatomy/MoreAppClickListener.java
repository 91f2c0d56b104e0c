/*
 * Starts a VIEW intent with a market search URI, sent through the help activity given at
 * construction.
 */
package com.obdevo.anatomy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's search in the market from the help screen.
 */
final class MoreAppClickListener implements View.OnClickListener {


    final HelpActivity activity;

    MoreAppClickListener(final HelpActivity activity) {
        this.activity = activity;
    }


	public final void onClick(View arg0) {

		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		// The URI uses the market: scheme, so whichever installed app handles that scheme receives
		// the search.
		marketIntent.setData(Uri.parse("market://search?q=pub:Trends+Apps+Lab"));
		activity.startActivity(marketIntent);
	}
}
