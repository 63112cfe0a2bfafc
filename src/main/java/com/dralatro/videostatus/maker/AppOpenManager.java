/*
 * Tracks the current activity through lifecycle callbacks and holds one loaded ad object,
 * requesting one when none is held and showing it in onStart when one is. The constructor
 * registers the instance for activity callbacks and passes it to r.j.g.a, and onStart is annotated
 * for the ON_START event. loadAd reads the ad unit id from the first entry of
 * Vido_SplashActivity.statusList, and its callback stores the result in appOpenAd on success. The
 * static isShowingAd flag is shared by every instance.
 */
package com.dralatro.videostatus.maker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import d.q.e_2;
import d.q.h_2;
import d.q.q;
import d.q.r;

import e.g.b.c.a.n;
import e.g.b.c.a.u.a;
import e.g.b.c.e.a.dl2;
import e.g.b.c.e.a.gg2;
import e.g.b.c.e.a.gk2;
import e.g.b.c.e.a.ig2;
import e.g.b.c.e.a.ik2;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.nk2;
import e.g.b.c.e.a.on2;
import e.g.b.c.e.a.rg2;
import e.g.b.c.e.a.rk2;
import e.g.b.c.e.a.ta;
import e.g.b.c.e.a.ul2;
import e.g.b.c.e.a.xk2;
import app.maker.listeners.AppOpenListener;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, h_2 {

    public static boolean isShowingAd = false;
    /**
     * Set on each start and resume and cleared on any destroy; onStart shows the ad on whatever
     * this holds.
     */
    public Activity currentActivity;
    public a.a_2 loadCallback;
    public a appOpenAd = null;
    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        r.j.g.a(this);
    }


    public void loadAd() {
        // A held ad makes loading a no-op, so repeated onStart calls keep the one already loaded.
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new a.a_2() {

            @Override
            public void a(n error) {
                // Failure only logs; appOpenAd stays null, so the next onStart tries to load
                // again.
                Log.d("AppOpenManager","error in loading");
            }

            @Override
            public void b(a appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
            }
        };
        on2 builder = new on2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ln2 adRequest = new ln2(builder);
        // Requires statusList to be non-null with at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        String adUnitId = Vido_SplashActivity.statusList.get(0).admobOpenId;
        e.g.b.c.a.y.a.n(application, "Context cannot be null.");
        e.g.b.c.a.y.a.n(adUnitId, "adUnitId cannot be null.");
        ta adapterFactory = new ta();
        try {
            ik2 adSize = ik2.E();
            rk2 clientFactory = dl2.j.b;
            ul2 adManager = (ul2) new xk2(clientFactory, this.application, adSize, adUnitId, adapterFactory).b(this.application, false);

            adManager.S4(new nk2(1));
            adManager.H3(new gg2(this.loadCallback));
            adManager.x0(gk2.a(this.application, adRequest));
        } catch (RemoteException ex) {
            e.g.b.c.a.y.a.h3("#007 Could not call remote method.", ex);
        }
    }

    @q(e_2.a.ON_START)
    public void onStart() {
        if (isShowingAd || appOpenAd == null) {
            Log.d("AppOpenManager","Can not show ad.");

            // This guard keeps loadAd from calling get(0) on a null or empty list.
            if(Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
                loadAd();
            }

        } else {
            Log.d("AppOpenManager","Will show ad.");
            // The cast assumes the held ad is an rg2 instance.
            rg2 adImpl = (rg2) appOpenAd;
            try {
                adImpl.a.O4(new e.g.b.c.c.b<>(currentActivity), new ig2(new AppOpenListener(this)));
            } catch (RemoteException ex) {
                e.g.b.c.a.y.a.h3("#007 Could not call remote method.", ex);
            }

        }
        Log.d("AppOpenManager","onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    @Override
    public void onActivityPaused(Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
