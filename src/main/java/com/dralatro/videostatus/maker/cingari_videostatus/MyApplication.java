/*
 * Sets up process-wide state when the app starts: a static handle to the running instance, a call
 * to g_2.n with an empty callback, an AppOpenManager and an AppHelper, one font asset for four
 * font families, and lifecycle callbacks on itself. It also offers addToRequestQueue. On first
 * use, that method builds a queue object backed by a cache in the app's cache folder and starts
 * its worker threads. It then numbers each request and files it into one of two queues.
 */
package com.dralatro.videostatus.maker.cingari_videostatus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dralatro.videostatus.maker.AppOpenManager;

import app.video.status.core.home.util.AppHelper;
import app.video.status.core.home.util.AppUtils;

import e.b.b.j_2;
import e.b.b.n;
import e.b.b.o;
import e.b.b.v.b;
import e.b.b.v.d_2;
import e.b.b.v.f_2;
import e.g.b.b.l1.g_2;
import e.g.b.c.a.z.c_2;

import java.io.File;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = MyApplication.class.getSimpleName();
    public o requestQueue;
    public static MyApplication instance;

    /**
     * Returns the static handle set in onCreate, so callers that run before onCreate get null.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The callback ignores the status it is handed, so nothing here waits on or reacts to the
        // outcome of g_2.n.
        g_2.n(this, new c_2() {
            @Override
            public void a(e.g.b.c.a.z.b initializationStatus) {
            }
        });

        // init app open ad
        new AppOpenManager(this);
        new AppHelper(getApplicationContext());

        // All four family names point at the same asset, so default, monospace, serif and
        // sans-serif text all use fonts/MyFont.ttf.
        AppUtils.setDefaultFont(this, "DEFAULT", "fonts/MyFont.ttf");
        AppUtils.setDefaultFont(this, "MONOSPACE", "fonts/MyFont.ttf");
        AppUtils.setDefaultFont(this, "SERIF", "fonts/MyFont.ttf");
        AppUtils.setDefaultFont(this, "SANS_SERIF", "fonts/MyFont.ttf");
        // Registers this object for lifecycle events of every activity; of the callbacks below,
        // only onActivityCreated does anything.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Every request passes through here. The queue is built once and kept in requestQueue, so
     * later calls go straight to the filing steps below.
     */
    public <T> void addToRequestQueue(n<T> request, String tag) {
        // lazily create and start the request queue on first use
        if (this.requestQueue == null) {

            Context applicationContext = getApplicationContext();

            b network = new b(new f_2());
            // The cache lives in a "volley" folder under the app's cache directory, which is d_2's
            // only argument.
            File file = new File(applicationContext.getCacheDir(), "volley");

            d_2 diskBasedCache = new d_2(file);


            o requestQueue = new o(diskBasedCache, network);

            // Any threads already held in i and h are flagged through their f field and
            // interrupted before new ones start, so no two sets run over the same queues.
            e.b.b.d_2 cacheDispatcher = requestQueue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.f = true;
                cacheDispatcher.interrupt();
            }
            j_2[] dispatchers = requestQueue.h;
            // The for-each loop does not use i; it is the slot index for the while loop that
            // follows.
            int i = 0;
            for (j_2 dispatcher : dispatchers) {
                if (dispatcher != null) {
                    dispatcher.f = true;
                    dispatcher.interrupt();
                }
            }


            // The single thread in i is built on queues c and d and the threads in h on d and f;
            // all of them share e and g.
            requestQueue.i = new e.b.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
            requestQueue.i.start();

            // Fills every slot of h, so the number of threads equals the array length set when o
            // was built; for example, a length of 4 starts four threads at indexes 0 to 3.
            while (true) {
                j_2[] queueDispatchers = requestQueue.h;
                if (i >= queueDispatchers.length) {
                    break;
                }
                j_2 networkDispatcher = new j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                requestQueue.h[i] = networkDispatcher;
                networkDispatcher.start();
                i++;
            }

            // The field receives the queue only after all its threads are running.
            this.requestQueue = requestQueue;


        }
        o requestQueue = this.requestQueue;
        // The request keeps a link to its queue and joins the set in b under a lock on b before it
        // is numbered and queued.
        request.i = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(request);
        }
        // h takes the next value of the counter a, so each request gets a number one higher than
        // the one added before it.
        request.h = requestQueue.a.incrementAndGet();
        request.g("add-to-queue");
        // Requests with j unset skip c and go straight to d, which the h threads were built with;
        // requests with j set go to c, which only the thread in i was built with.
        if (!request.j) {
            requestQueue.d.add(request);
        } else {
            requestQueue.c.add(request);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Prints each created activity's class name, relative to the package, to standard output.
        System.out.println("AAA..." + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
