package com.obdevo.anatomy;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stores the rated flag, opens this app's market listing, then finishes the activity.
 */
final class MainRateListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainRateListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		SharedPreferences anatomyFreeFile2 = activity.getSharedPreferences("AnatomyFreeFile", 0);
		SharedPreferences.Editor saveFree2 = anatomyFreeFile2.edit();
		activity.rated = true;
		// Committed synchronously before finish(), so the flag persists after the activity closes.
		saveFree2.putBoolean("VARating", activity.rated);
		saveFree2.commit();
		Intent marketIntent = new Intent("android.intent.action.VIEW");
    	marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		activity.startActivity(marketIntent);
		activity.finish();
	}
}
