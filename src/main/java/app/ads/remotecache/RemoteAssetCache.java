/*
 * Answers an I3 request from a remote source and turns the reply into a G3. The request's header
 * map is copied into two parallel arrays and wrapped with request.j in a T9. An x6 is then built
 * from the stored Context, a Looper and the Kj and Y9 objects that share a Vd future. That future
 * is chained through Ut helpers into a ListenableFuture, and the calling thread blocks on it for a
 * ParcelFileDescriptor. The descriptor carries a length-prefixed byte block that U9.CREATOR reads
 * back into a U9, whose fields become the G3. A failed wait, a failed read or unequal header
 * arrays gives null.
 */
package app.ads.remotecache;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.D3;
import com.google.android.gms.internal.ads.G3;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.I3;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.Kj;
import com.google.android.gms.internal.ads.L3;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.ads.Ut;
import com.google.android.gms.internal.ads.V4;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.Xw;
import com.google.android.gms.internal.ads.Y9;
import com.google.android.gms.internal.ads.x6;
import com.google.common.util.concurrent.ListenableFuture;

import d1.k_2;

import e1.r_2;

import h1.F_2;

import i1.j_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RemoteAssetCache implements D3 {

   /**
    * Volatile, so each write made in e() is visible to any thread that reads the field later; this
    * instance is handed to both Kj and V4.
    */
   public volatile Object client;
   /**
    * Holds a Context or a CopyOnWriteArraySet, depending on the constructor. e() casts it to
    * Context, so only an instance built with the Context constructor can serve requests.
    */
   public final Object remoteService;

   public RemoteAssetCache(Context context) {
      this.remoteService = context;
   }

   public RemoteAssetCache() {
      this.remoteService = new CopyOnWriteArraySet<>();
   }

   @Override
   public G3 e(I3 request) {
      // Relança exceções verificadas que a interface não declara.
      try {
         // Names and values are copied into arrays that share an index, in the map's iteration
         // order; an empty map gives two zero-length arrays. For example, {"Accept": "x"} gives
         // keys[0] = "Accept" and values[0] = "x".
         Map headers = request.c();
         int size = headers.size();
         String[] keys = new String[size];
         String[] values = new String[size];
         int position = 0;

         for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            keys[position] = (String) entry.getKey();
            values[position] = (String) entry.getValue();
            position++;
         }

         T9 cacheRequest = new T9(request.j, keys, values);
         k_2 services = k_2.B;
         // Taken before the wait so that all three log calls report the elapsed time; a get() that
         // returns 250 ms later logs "took 250ms".
         long start = SystemClock.elapsedRealtime();
         ParcelFileDescriptor descriptor;
         try {
            Vd resultFuture = new Vd();
            Kj callbacks = new Kj(this, resultFuture, 8, false);
            Y9 failureListener = new Y9(resultFuture);
            Context context = (Context) this.remoteService;
            Looper looper = services.s.f();
            int ignored = Gc.a;
            Context applicationContext = context.getApplicationContext();
            // Uses the given context when getApplicationContext() returns null.
            Context clientContext = applicationContext == null ? context : applicationContext;
            // Each call replaces client with a new x6.
            this.client = new x6(166, callbacks, failureListener, clientContext, looper);
            ((x6) this.client).n();
            X9 transform = new X9(0, cacheRequest);
            Sd executor = Td.a;
            Xw transformed = Ut.j0(resultFuture, transform, executor);
            I7 timeoutFlag = N7.p4;
            // The Integer read through r_2.d.c.a for flag N7.p4 is passed as a count of
            // milliseconds, together with Td.d.
            ListenableFuture timed = Ut.l0(transformed, ((Integer) r_2.d.c.a(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, Td.d);
            timed.addListener(new V4(11, this), executor);
            // get() blocks the calling thread until timed completes. A CancellationException is
            // unchecked, so it skips the first catch and reaches the Throwable branch.
            descriptor = (ParcelFileDescriptor) timed.get();
         } catch (InterruptedException | ExecutionException error) {
            F_2.m("Http assets remote cache took " + (SystemClock.elapsedRealtime() - start) + "ms");
            return null;
         } catch (Throwable error) {
            F_2.m("Http assets remote cache took " + (SystemClock.elapsedRealtime() - start) + "ms");
            throw error;
         }
         F_2.m("Http assets remote cache took " + (SystemClock.elapsedRealtime() - start) + "ms");

         Parcelable.Creator<U9> creator = U9.CREATOR;
         AbstractSafeParcelable parsed;
         // break parse skips the parsed = null line once a U9 has been read; a null descriptor or
         // break readFailed falls through to it.
         parse: {
            if (descriptor == null) {
               j_2.f("File descriptor is empty, returning null.");
            } else {
               // The stream holds a big-endian four-byte length followed by that many bytes. A
               // prefix of 16 reads 16 bytes, and fewer remaining bytes make readFully throw
               // EOFException, which is handled as an IOException.
               ParcelFileDescriptor.AutoCloseInputStream input = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
               DataInputStream stream = new DataInputStream(input);
               readFailed: {
                  int length;
                  byte[] bytes;
                  try {
                     length = stream.readInt();
                     bytes = new byte[length];
                     stream.readFully(bytes, 0, length);
                  } catch (IOException error) {
                     j_2.g("Could not read from parcel file descriptor", error);
                     break readFailed;
                  } finally {
                     // Runs on success and on failure; closing an AutoCloseInputStream also closes
                     // its descriptor.
                     IOUtils.closeQuietly(stream);
                  }
                  Parcel parcel = Parcel.obtain();
                  Parcelable parcelable;
                  try {
                     // The bytes go into a pooled Parcel, and its position is reset to 0 before
                     // the creator reads from it. recycle() in the finally block returns the
                     // Parcel even if createFromParcel throws.
                     parcel.unmarshall(bytes, 0, length);
                     parcel.setDataPosition(0);
                     parcelable = creator.createFromParcel(parcel);
                  } finally {
                     parcel.recycle();
                  }
                  parsed = (AbstractSafeParcelable) parcelable;
                  break parse;
               }
            }
            parsed = null;
         }

         U9 cached = (U9) parsed;
         if (cached == null) {
            return null;
         }
         // When h is set, L3 is thrown with i and no response is built.
         if (cached.h) {
            throw new L3(cached.i);
         }
         String[] names = cached.l;
         String[] contents = cached.m;
         // l and m are read as parallel name and value arrays, and unequal lengths give null. A
         // name that appears twice keeps its last value, because HashMap.put overwrites.
         if (names.length == contents.length) {
            HashMap responseHeaders = new HashMap<>();
            int index = 0;
            while (true) {
               String[] headerNames = cached.l;
               if (index >= headerNames.length) {
                  break;
               }
               responseHeaders.put(headerNames[index], cached.m[index]);
               index++;
            }
            int statusCode = cached.j;
            byte[] data = cached.k;
            boolean notModified = cached.n;
            List headerList = G3.a(responseHeaders);
            return new G3(statusCode, data, responseHeaders, headerList, notModified);
         }
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the throw compiles without a throws clause for
    * checked types. The RuntimeException return type lets callers write throw sneakyThrow(...), so
    * the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
