// Stand-in for Google Mobile Ads (not served): request error.
package com.google.android.gms.internal.ads;

public final class L3 extends Exception {
    public L3(String message) {
        super(message);
    }
}
