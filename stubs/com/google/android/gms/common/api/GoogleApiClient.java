// Stand-in for Google Play Services' API client, which can't be had here: it connects to nothing.
package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Concrete here, though the real client is abstract.
 */
public class GoogleApiClient {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }

    /** The stand-in has no service to reach. */
    public void connect() {
    }

    public void disconnect() {
    }
}
