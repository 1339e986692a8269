/*
 * Runs RemoteAssetCache's e against a real local HTTP server under Robolectric. One test serves a
 * 200 with a body and an Etag header. It checks that the returned G3 carries all three and that
 * the header put in the I3 reached the server. The other test targets a port with nothing
 * listening and expects L3.
 */
package app.ads.remotecache;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.G3;
import com.google.android.gms.internal.ads.I3;
import com.google.android.gms.internal.ads.L3;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteAssetCacheTest {
    /**
     * Every fetch sends X-Test with value 1 and uses a new cache built on the Robolectric
     * application.
     */
    private static G3 fetch(String url) {
        I3 request = new I3(url, Map.of("X-Test", "1"));
        return new RemoteAssetCache(RuntimeEnvironment.getApplication()).e(request);
    }

    @Test
    public void fetchesAssetOverHttp() throws Exception {
        AtomicReference<String> sentHeader = new AtomicReference<>();
        // Port 0 lets the system pick a free port, read back from getAddress, so runs never
        // collide on a fixed one.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sentHeader.set(exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] body = "asset".getBytes(UTF_8);
            exchange.getResponseHeaders().add("Etag", "v1");
            // A positive length sends a fixed Content-Length, here 5 bytes for asset.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            G3 response = fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/a.png");
            assertEquals(200, response.statusCode);
            assertEquals("asset", new String(response.data, UTF_8));
            assertEquals("v1", response.headers.get("Etag"));
            assertEquals("1", sentHeader.get());
        } finally {
            // stop(0) shuts the server down without waiting, and it runs even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void failedFetchThrowsL3() throws Exception {
        int port;
        // Opening and closing a socket on port 0 gives a port that was free a moment ago and now
        // has no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertThrows(L3.class, () -> fetch("http://127.0.0.1:" + port + "/"));
    }
}
