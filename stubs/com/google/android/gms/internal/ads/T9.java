// Stand-in for Google Mobile Ads (not served): cache service request.
package com.google.android.gms.internal.ads;

public final class T9 {
    final String url;
    final String[] names;
    final String[] values;

    public T9(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        names = headerNames;
        values = headerValues;
    }
}
