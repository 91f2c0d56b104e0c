// Stand-in for Google App Indexing's Action builder, which can't be had here: it keeps nothing.
package com.google.android.gms.a;

public class b {
    public b(String type) {
    }

    /** Object. */
    public b a(g object) {
        return this;
    }

    public a a() {
        return new a();
    }
}
