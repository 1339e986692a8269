// Stand-in for Google Mobile Ads (not served): cache service response.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class U9 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<U9> CREATOR = new Parcelable.Creator<U9>() {
        @Override
        public U9 createFromParcel(Parcel in) {
            return new U9(in.readInt() != 0, in.readString(), in.readInt(), in.createByteArray(),
                    in.createStringArray(), in.createStringArray(), in.readInt() != 0);
        }

        @Override
        public U9[] newArray(int size) {
            return new U9[size];
        }
    };

    public final boolean h; // error
    public final String i; // error message
    public final int j; // status
    public final byte[] k; // body
    public final String[] l; // header names
    public final String[] m; // header values
    public final boolean n; // not modified

    public U9(boolean h, String i, int j, byte[] k, String[] l, String[] m, boolean n) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(h ? 1 : 0);
        out.writeString(i);
        out.writeInt(j);
        out.writeByteArray(k);
        out.writeStringArray(l);
        out.writeStringArray(m);
        out.writeInt(n ? 1 : 0);
    }
}
