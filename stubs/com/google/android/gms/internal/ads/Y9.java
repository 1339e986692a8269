// Stand-in for Google Mobile Ads (not served): connection failure listener.
package com.google.android.gms.internal.ads;

public final class Y9 {
    private final Vd<?> future;

    public Y9(Vd<?> future) {
        this.future = future;
    }

    void onConnectionFailed(Exception error) {
        future.setException(error);
    }
}
