// Stand-in for Google Mobile Ads (not served): a client constant (the caller ignores it).
package com.google.android.gms.internal.ads;

public final class Gc {
    public static final int a = 0;
}
