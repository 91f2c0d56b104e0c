// Stand-in for Google App Indexing's Thing, which can't be had here: an empty value.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

    /** Keeps nothing. */
    public static class Builder {
        public Builder setType(String type) {
            return this;
        }

        public Builder setName(String name) {
            return this;
        }

        public Builder put(String key, String value) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
