// Stand-in for Google Mobile Ads' ad request, which can't be had here: it asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // Carries no targeting or extras.
            return new AdRequest();
        }
    }
}
