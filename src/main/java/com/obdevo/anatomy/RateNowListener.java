/*
 * Menu dialog button that records in private preferences that the user chose to rate, then opens
 * this app's store page and finishes the anatomy activity.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateNowListener implements DialogInterface.OnClickListener {


    final MainMenuItemListener owner;

    RateNowListener(final MainMenuItemListener owner) {
        this.owner = owner;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		SharedPreferences settings = owner.anatomy.getSharedPreferences("AnatomyFreeFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		owner.anatomy.rated = true;
		editor.putBoolean("VARating", owner.anatomy.rated);
		// commit writes synchronously, so the flag is stored before the store opens and the
		// activity finishes.
		editor.commit();
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    	marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		owner.anatomy.startActivity(marketIntent);
		owner.anatomy.finish();
	}
}
