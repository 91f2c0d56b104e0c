// Stand-in for Google App Indexing's Thing, which can't be had here: an empty value.
package com.google.android.gms.a;

public class g {
}
