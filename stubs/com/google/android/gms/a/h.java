// Stand-in for Google App Indexing's Thing builder, which can't be had here: it keeps nothing.
package com.google.android.gms.a;

import android.net.Uri;

public class h {
    /** Type. */
    public h b(String type) {
        return this;
    }

    /** Name. */
    public h a(String name) {
        return this;
    }

    /** Property. */
    public h a(String key, String value) {
        return this;
    }

    /** Url. */
    public h a(Uri url) {
        return this;
    }

    public g b() {
        return new g();
    }
}
