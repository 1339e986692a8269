// Stand-in for Google Mobile Ads (not served): warning log.
package i1;

import android.util.Log;

public final class j_2 {
    public static void f(String message) {
        Log.w("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
