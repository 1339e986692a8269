// Stand-in for Google Mobile Ads (not served): debug log.
package h1;

import android.util.Log;

public final class F_2 {
    public static void m(String message) {
        Log.d("Ads", message);
    }
}
