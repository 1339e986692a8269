// Stand-in for Google Mobile Ads (not served): configuration flag.
package com.google.android.gms.internal.ads;

public final class I7 {
    public final Object value;

    public I7(Object value) {
        this.value = value;
    }
}
