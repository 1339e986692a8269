// Stand-in for Google Mobile Ads (not served): base of its parcelables.
package B1;

import android.os.Parcelable;

public abstract class c_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
