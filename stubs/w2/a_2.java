// Stand-in for Google Mobile Ads (not served): future.
package w2;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface a_2<V> extends ListenableFuture<V> {
    /** Adds a listener. */
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
