/*
 * Menu dialog button that opens a store page through an ACTION_VIEW intent, then finishes the
 * anatomy activity reached through the owner.
 */
package com.obdevo.anatomy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketLinkListener implements DialogInterface.OnClickListener {


    final MainMenuItemListener owner;

    MarketLinkListener(final MainMenuItemListener owner) {
        this.owner = owner;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		// smallScreen chooses a publisher search; otherwise this app's details page is shown.
		if (owner.anatomy.smallScreen) {
			marketIntent.setData(Uri.parse("market://search?q=pub:Trends+Apps+Lab"));
		} else {
			marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		}
		owner.anatomy.startActivity(marketIntent);
		owner.anatomy.finish();
	}
}
