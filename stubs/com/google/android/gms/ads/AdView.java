// Stand-in for Google Mobile Ads' banner view, which can't be had here: a plain empty strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, unlike the real AdView, a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads no ad: the strip stays empty. */
    public void loadAd(AdRequest request) {
    }
}
