// Stand-in for Google Mobile Ads (not served): I/O helpers.
package E1;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 {
    /** Closes quietly. */
    public static void c(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
