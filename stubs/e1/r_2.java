// Stand-in for Google Mobile Ads (not served): flag values.
package e1;

import com.google.android.gms.internal.ads.I7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(I7 flag) {
            return flag.value;
        }
    }
}
