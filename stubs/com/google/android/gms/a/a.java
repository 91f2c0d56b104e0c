// Stand-in for Google App Indexing's Action, which can't be had here: an empty value.
package com.google.android.gms.a;

public class a {
}
