// Stand-in for Google App Indexing, which can't be had here: it records and sends nothing.
package com.google.android.gms.appindexing;

import android.net.Uri;
import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {
    /** The API that GoogleApiClient.Builder.addApi takes. */
    public static final Object API = new Object();

    /** The indexing calls. */
    public static class AppIndexApi {
        /**
         * Returns nothing, unlike the real call's PendingResult.
         */
        public static void start(GoogleApiClient client, Action action) {
        }

        public static void end(GoogleApiClient client, Uri uri) {
        }
    }
}
