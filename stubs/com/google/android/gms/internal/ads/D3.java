// Stand-in for Google Mobile Ads (not served): source of HTTP responses.
package com.google.android.gms.internal.ads;

public interface D3 {
    G3 e(I3 request);
}
