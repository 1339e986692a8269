// Stand-in for Google Mobile Ads (not served): client of the remote cache service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelFileDescriptor.AutoCloseOutputStream;
import com.google.common.io.ByteStreams;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class x6 {
    private static final String[] NONE = {};
    private final Kj callbacks;
    private final Y9 failureListener;
    private final Handler handler;
    private volatile boolean connected;

    public x6(int serviceId, Kj callbacks, Y9 failureListener, Context context, Looper looper) {
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        handler = new Handler(looper);
    }

    /** Connects on the looper. */
    public void n() {
        if (!handler.post(() -> {
            connected = true;
            callbacks.onConnected();
        })) {
            failureListener.onConnectionFailed(new IOException("Looper has quit"));
        }
    }

    void disconnect() {
        connected = false;
    }

    /** Writes the whole answer, then returns the read end (a Robolectric pipe is a file; a real one holds 64 kB). */
    ParcelFileDescriptor open(T9 request) throws IOException {
        if (!connected) {
            throw new IOException("Not connected");
        }
        Parcel parcel = Parcel.obtain();
        fetch(request).writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        try (DataOutputStream out = new DataOutputStream(new AutoCloseOutputStream(pipe[1]))) {
            out.writeInt(bytes.length);
            out.write(bytes);
        }
        return pipe[0];
    }

    private static U9 fetch(T9 request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            for (int i = 0; i < request.names.length; i++) {
                connection.setRequestProperty(request.names[i], request.values[i]);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : ByteStreams.toByteArray(in);
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            connection.getHeaderFields().forEach((name, list) -> {
                if (name != null) {
                    for (String value : list) {
                        names.add(name);
                        values.add(value);
                    }
                }
            });
            connection.disconnect();
            return new U9(false, null, status, body, names.toArray(NONE), values.toArray(NONE), status == 304);
        } catch (IOException | RuntimeException e) {
            return new U9(true, e.toString(), 0, new byte[0], NONE, NONE, false);
        }
    }
}
