// Stand-in for Google Mobile Ads (not served): shared services.
package d1;

import android.os.HandlerThread;
import android.os.Looper;

public final class k_2 {
    public static final k_2 B = new k_2();
    public final Loopers s = new Loopers();

    public static final class Loopers {
        private HandlerThread thread;

        /** The background looper. */
        public synchronized Looper f() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}
