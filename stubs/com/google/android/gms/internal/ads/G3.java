// Stand-in for Google Mobile Ads (not served): HTTP response.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class G3 {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> allHeaders;
    public final boolean notModified;

    public G3(int statusCode, byte[] data, Map<String, String> headers,
            List<Map.Entry<String, String>> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    public static List<Map.Entry<String, String>> a(Map<String, String> headers) {
        return new ArrayList<>(headers.entrySet());
    }
}
