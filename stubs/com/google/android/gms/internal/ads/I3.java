// Stand-in for Google Mobile Ads (not served): HTTP request.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class I3 {
    public final String j;
    private final Map<String, String> headers;

    public I3(String url, Map<String, String> headers) {
        j = url;
        this.headers = headers;
    }

    public Map<String, String> c() {
        return headers;
    }
}
