/*
 * Checks how the banner's visibility ends up after the app fetches cod.json, with the status and
 * body that each test chooses. serve runs once for the class. bannerVisibilityAfter stores the
 * answer in shared static fields, launches the app and keeps the server waiting on a latch. It
 * opens that latch only after a listener on the app's Volley queue is in place. It then drives the
 * main looper until the request finishes and reads the banner view.
 */
package melveno.cod.walls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * jsonParse against a server of the test's own on 127.0.0.1: https://walls.example, which the
 * app asks for, is pointed there for the whole test JVM (a URL stream handler can be set once).
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * These are volatile because the server's handler thread reads what the test thread writes.
     */
    private static volatile int status;
    private static volatile String body;
    /**
     * A latch with count zero lets await return at once, until a test installs its own.
     */
    private static volatile CountDownLatch release = new CountDownLatch(0);

    @BeforeClass
    public static void serve() throws IOException {
        // Port 0 lets the system pick a free port, read back below. A backlog of 0 means the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cod.json", exchange -> {
            try {
                // This holds the response until the test releases it, at most 10 seconds. After a
                // timeout the handler answers anyway.
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the string's char count.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        int port = server.getAddress().getPort();
        // Returning null for other protocols leaves the JDK's own handlers in charge of them.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Any other https host fails here instead of reaching the network.
                if (!"walls.example".equals(url.getHost())) {
                    throw new IOException("no network here: " + url);
                }
                // getFile keeps both the path and the query, now sent over plain http to the
                // loopback port.
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }

    /** Launches the app while the server holds its answer, then waits until the app has it. */
    private static int bannerVisibilityAfter(int answerStatus, String answer) throws Exception {
        // The answer is set before launch, because the request can start as soon as the activity
        // is created.
        status = answerStatus;
        body = answer;
        // A count of 1 makes the handler wait until the countDown below.
        release = new CountDownLatch(1);
        MainActivity screen = (MainActivity) Start.launch();
        // The queue is a private field, read by reflection.
        RequestQueue queue = ReflectionHelpers.getField(screen, "mQueue");
        AtomicBoolean finished = new AtomicBoolean();
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.set(true);
            }
        });
        // The release comes after the listener is added, so REQUEST_FINISHED cannot arrive unseen.
        release.countDown();
        long end = System.currentTimeMillis() + 10_000;
        while (!finished.get() && System.currentTimeMillis() < end) {
            // Idling the main looper runs Volley's delivery and the app's handling of it on the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the request to walls.example finished", finished.get());
        return screen.findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void lastMatchingEntryWins() throws Exception {
        // With cod values 2, 0 and 7 in that order, the banner is expected to be GONE.
        assertEquals(View.GONE, bannerVisibilityAfter(200, "{\"work\":[{\"cod\":2},{\"cod\":0},{\"cod\":7}]}"));
    }

    @Test
    public void missingCodKeepsBanner() throws Exception {
        // An entry without cod sits between two others, and the banner is expected to be
        // INVISIBLE.
        assertEquals(View.INVISIBLE, bannerVisibilityAfter(200, "{\"work\":[{\"cod\":1},{\"other\":2},{\"cod\":2}]}"));
    }

    @Test
    public void serverErrorKeepsBanner() throws Exception {
        // A 500 status is expected to leave the banner VISIBLE, even though the body holds cod 0.
        assertEquals(View.VISIBLE, bannerVisibilityAfter(500, "{\"work\":[{\"cod\":0}]}"));
    }
}
