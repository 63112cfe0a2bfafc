/*
 * Robolectric tests for app-wide pieces used through their public calls: the application's request
 * queue fetching from a local ContentServer, a custom-tabs service proxy talking to an in-process
 * Binder, and the data-binding mapper list. Every request built by get() records its result or
 * error message into delivered, prefixed with whether it ran on the main thread, and await() polls
 * that list while idling the main looper. The queue's own threads do the fetching, so a result can
 * reach the list only after await() lets the main looper run.
 */
package com.dralatro.videostatus.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.dralatro.videostatus.maker.cingari_videostatus.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.customtabs.CustomTabsCallback;
import app.customtabs.CustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy;
import e.b.b.o;
import e.b.b.v.k;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * Written by request callbacks and read by await(). Entries arrive in the order the main
     * looper runs their deliveries.
     */
    private final List<Object> delivered = new ArrayList<>();
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = ContentServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private k get(String path) {
        // Each result is recorded with whether it came on the main thread.
        return new k(0, server.baseUrl() + path,
                r -> delivered.add(Looper.getMainLooper().isCurrentThread() + " " + r),
                e -> delivered.add(Looper.getMainLooper().isCurrentThread() + " " + e.getMessage()));
    }

    private void await(int n) throws Exception {
        // At most 100 rounds of 50 ms, which is about five seconds. Each round idles the main
        // looper so that deliveries posted from the queue threads can run.
        for (int i = 0; i < 100 && delivered.size() < n; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact count, so both a missing delivery and an extra one fail the test.
        assertEquals(n, delivered.size());
    }

    @Test
    public void requestQueueFetchesOverHttpAndDeliversOnMainThread() throws Exception {
        MyApplication app = MyApplication.getInstance();
        k request = get("api/categories");
        app.addToRequestQueue(request, "t7");
        await(1);
        // The "true" prefix shows that the response was delivered on the main thread.
        assertTrue((String) delivered.get(0), delivered.get(0).toString().startsWith("true [{\"id\":1,\"name\":\"Love\""));
        // These markers show a cache miss, a network fetch and then a cache write, in that order.
        assertEquals(Arrays.asList("add-to-queue", "cache-queue-take", "cache-miss", "network-queue-take",
                "network-http-complete", "network-cache-written", "done"), request.d);
        // That single cache write leaves exactly one file in the cache directory's "volley"
        // folder.
        assertEquals(1, new File(app.getCacheDir(), "volley").list().length);
        assertTrue(app.requestQueue.i.isAlive());
        for (Thread t : app.requestQueue.h) assertTrue(t.isAlive());
    }

    @Test
    public void laterCallsReuseQueueNumberInOrderAndDeliverErrors() throws Exception {
        MyApplication app = MyApplication.getInstance();
        k first = get("api/categories"), missing = get("files/none.png");
        // With j cleared on first, its markers below show no cache step and no cache write.
        first.j = false;
        app.addToRequestQueue(first, null);
        o queue = app.requestQueue;
        app.addToRequestQueue(missing, "t7");
        // The first add creates the queue, and later adds reuse the same instance.
        assertSame(queue, app.requestQueue);
        // The numbers are given in the order the requests were added, starting at 1.
        assertArrayEquals(new int[] {1, 2}, new int[] {first.h, missing.h});
        await(2);
        // Not cached: straight to the network queue, nothing written.
        assertEquals(Arrays.asList("add-to-queue", "network-queue-take", "network-http-complete", "done"), first.d);
        // A 404 arrives as an error whose message names the requested URL, and it too is delivered
        // on the main thread.
        assertTrue(delivered.contains("true HTTP 404 for " + missing.b));
        // A URL with no scheme fails like any request, and the dispatchers go on.
        app.addToRequestQueue(new k(0, "127.0.0.1/x", r -> delivered.add(r), e -> delivered.add(Looper.getMainLooper().isCurrentThread())), "t7");
        await(3);
        assertEquals(true, delivered.get(2));
        for (Thread t : queue.h) assertTrue(t.isAlive());
        // After all three requests have finished, b holds nothing.
        assertTrue(queue.b.isEmpty());
    }

    /** Answers as a custom-tabs service: code 2 is true for 42, code 3 for the expected callback, else throws. */
    private static class Service extends Binder {
        IBinder expected;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the proxy wrote this descriptor first, so a proxy
            // with the wrong token fails every call.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 carries a long and code 3 carries a callback binder. Any other code leaves
            // both empty, so the reply is 0.
            long value = code == 2 ? data.readLong() : 0;
            IBinder callback = code == 3 ? data.readStrongBinder() : null;
            // A negative value is answered with an exception in the reply parcel, which the proxy
            // reads and throws again.
            if (value < 0) {
                reply.writeException(new IllegalStateException("negative"));
                return true;
            }
            reply.writeNoException();
            // The reply is 1 for true: the value is 42, or the callback is the very binder that
            // was expected.
            reply.writeInt(value == 42 || (callback != null && callback == expected) ? 1 : 0);
            return true;
        }
    }

    @Test
    public void customTabsProxyTransactsWithRemoteService() throws Exception {
        Service service = new Service();
        CustomTabsServiceProxy proxy = new CustomTabsServiceProxy(service);
        // An empty anonymous subclass gives a concrete stub whose binder can be matched by
        // identity.
        CustomTabsCallback callback = new CustomTabsCallback.CustomTabsCallbackStub() {};
        service.expected = callback.asBinder();
        assertTrue(proxy.transactLong(42));
        assertFalse(proxy.transactLong(7));
        assertTrue(proxy.bindCallback(callback));
        service.expected = null;
        assertFalse(proxy.bindCallback(callback));
        // The proxy's binder is the service object it was built around.
        assertSame(service, proxy.asBinder());
    }

    @Test
    public void customTabsProxyRethrowsServiceException() throws Exception {
        try {
            // Passing -1 makes the service write an exception, so the call must throw before
            // fail() is reached.
            new CustomTabsServiceProxy(new Service()).transactLong(-1);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("negative", e.getMessage());
        }
    }

    @Test
    public void dataBinderMapperListsBaseAdaptersMapper() {
        List<d.l.a> mappers = new DataBinderMapperImpl().a();
        // The list holds exactly one mapper, and that mapper is the base adapters' one.
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
