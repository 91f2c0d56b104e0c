// Stand-in for Google App Indexing's Action, which can't be had here: an empty value.
package com.google.android.gms.appindexing;

public class Action {

    /** Keeps nothing. */
    public static class Builder {
        public Builder(String type) {
        }

        public Builder setObject(Thing object) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
