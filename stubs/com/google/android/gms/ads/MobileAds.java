/* Stand-in for Google Mobile Ads (not served by any registry): plain ads, no network. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Set only by a test's own call: every ad request then gets no fill. */
    public static volatile boolean noFill;

    private MobileAds() {}

    /**
     * Does nothing here, while the SDK starts itself.
     */
    public static void initialize(Context context) {}
}
