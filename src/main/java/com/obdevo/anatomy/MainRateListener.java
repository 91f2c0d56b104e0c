/*
 * Rate dialog button: records in private preferences that the user chose to rate, then opens this
 * app's store page and closes the main activity.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class MainRateListener implements DialogInterface.OnClickListener {


    final VisualAnatomy activity;

    MainRateListener(final VisualAnatomy activity) {
        this.activity = activity;
    }


	public final void onClick(DialogInterface arg0, int arg1) {

		SharedPreferences settings = activity.getSharedPreferences("AnatomyFreeFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		activity.rated = true;
		editor.putBoolean("VARating", activity.rated);
		// commit writes synchronously, so the flag is stored before the store opens and the
		// activity finishes.
		editor.commit();
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    	marketIntent.setData(Uri.parse("market://details?id=com.obdevo.anatomy"));
		activity.startActivity(marketIntent);
		activity.finish();
	}
}
