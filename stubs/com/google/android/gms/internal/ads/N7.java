// Stand-in for Google Mobile Ads (not served): flag definitions.
package com.google.android.gms.internal.ads;

public final class N7 {
    /** Remote cache timeout, ms. */
    public static final I7 p4 = new I7(60000);
}
