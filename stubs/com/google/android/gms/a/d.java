// Stand-in for Google App Indexing, which can't be had here: it records and sends nothing.
package com.google.android.gms.a;

import android.net.Uri;
import com.google.android.gms.common.api.GoogleApiClient;

public class d {
    /** The API that GoogleApiClient.Builder.addApi takes. */
    public static final Object b = new Object();

    /** The indexing calls. */
    public static class c {
        /** Start. */
        public static void a(GoogleApiClient client, a action) {
        }

        /** End. */
        public static void a(GoogleApiClient client, Uri uri) {
        }
    }
}
