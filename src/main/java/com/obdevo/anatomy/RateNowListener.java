package com.obdevo.anatomy;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Marks the app as rated, opens this app's market listing and finishes the owner's activity.
 */
final class RateNowListener implements DialogInterface.OnClickListener {


    final MainMenuItemListener owner;

    RateNowListener(final MainMenuItemListener owner) {
        this.owner = owner;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		SharedPreferences anatomyFreeFile2 = owner.anatomy.getSharedPreferences("AnatomyFreeFile", 0);
		SharedPreferences.Editor saveFree2 = anatomyFreeFile2.edit();
		owner.anatomy.rated = true;
		// Committed synchronously before finish(), so the rated flag persists after the activity
		// closes.
		saveFree2.putBoolean("VARating", owner.anatomy.rated);
		saveFree2.commit();
		Intent marketIntent = new Intent("android.intent.action.VIEW");
    	marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		owner.anatomy.startActivity(marketIntent);
		owner.anatomy.finish();
	}
}
