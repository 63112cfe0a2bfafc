/*
 * Shows a full-screen splash, starts the Audience Network and Firebase Analytics SDKs, and then
 * starts a background remote-config fetch once storage access allows it. Above API 21 the fetch
 * starts at once if either storage permission is already granted. Otherwise the fetch waits for
 * onRequestPermissionsResult, and the splash closes if both permissions are denied.
 * RemoteConfigTask only starts the fetch and hands the outcome to SplashFetchListener. The static
 * statusList is read by other screens, such as settings.
 */
package com.dralatro.videostatus.maker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import d.b.c.h_2;

import e.g.b.c.a.m;
import e.g.d.c_2;
import e.g.d.o.d_2;
import e.g.d.o.i_2;
import e.g.d.o.l;
import e.g.d.o.n.g_2;
import e.g.d.o.n.k_2;
import app.maker.listeners.SplashCallback;
import app.maker.listeners.SplashFetchListener;
import app.model.AdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Vido_SplashActivity extends h_2 {
    public Context context;
    public Activity activity;
    /**
     * Static, so it outlives this activity and is shared by the whole process; it starts empty, so
     * size checks elsewhere see zero until entries are added.
     */
    public static ArrayList<AdConfig> statusList = new ArrayList<>();
    public m ad;

    public Vido_SplashActivity() {
        new AsyncHttpClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        FirebaseAnalytics.getInstance(this);
        context = this;
        activity = this;

        // An exception from the permission checks or from starting the task is swallowed, and the
        // splash then stays on screen.
        try {
            // The permission check runs only above API 21; older versions load the config at once.
            if (Build.VERSION.SDK_INT > 21) {

                int writeCheck = d.i.c.a.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readCheck = d.i.c.a.a(context, Manifest.permission.READ_EXTERNAL_STORAGE);

                // Start loading the remote config if either storage permission is granted
                if (readCheck == PackageManager.PERMISSION_GRANTED || writeCheck == PackageManager.PERMISSION_GRANTED) {
                    new RemoteConfigTask(this, null)
                            .execute(new String[0]);
                } else {
                    // Request code 1 must match the case handled in onRequestPermissionsResult;
                    // both permissions are asked for in one dialog.
                    d.i.b.a.c(activity, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    }, 1);

                }
            } else {
                new RemoteConfigTask(this, null).execute(new String[0]);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // As in onCreate, the config loads when either requested permission comes back
                // granted; otherwise the splash closes.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    new RemoteConfigTask(this, null)
                            .execute(new String[0]);

                } else {
                    finish();
                }
                break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public class RemoteConfigTask extends AsyncTask<String, Void, String> {

        public final WeakReference<Activity> activityRef;

        public final Vido_SplashActivity outerActivity;

        public RemoteConfigTask(final Activity activity, final SplashCallback listener) {
            this.activityRef = new WeakReference<>(activity);
            // outerActivity is read from the weak reference right after it is set, so the task
            // also keeps a strong reference to the activity. The cast requires the caller to pass
            // a Vido_SplashActivity.
            this.outerActivity = (Vido_SplashActivity) this.activityRef.get();
        }

        @Override
        public String doInBackground(final String... params) {
            // These steps run on the AsyncTask background thread, off the UI thread.
            final c_2 firebaseApp = c_2.b();
            firebaseApp.a();
            final d_2 config = firebaseApp.d.a(l.class).c();
            i_2 configSettings;
            final i_2.b builder = new i_2.b();
            builder.a = 3600L;
            configSettings = new i_2(builder, null);
            e.g.b.c.a.y.a.c(config.b, new e.g.d.o.c_2(config, configSettings));
            final k_2 fetchHandler = config.f;
            // Fetch and activate the remote config, then hand the result to the listener
            fetchHandler.e_4.b().f(fetchHandler.c, new g_2(fetchHandler, 0L)).l(e.g.d.o.b.a_4).b(this.outerActivity, new SplashFetchListener(this, config));
            // onPostExecute receives only this empty string; the config outcome reaches
            // SplashFetchListener, which is given this task and the config object.
            return "";

        }

        @Override
        public void onPostExecute(String jsonStr) {


            // Nothing beyond the superclass call runs after the background step.
            super.onPostExecute(jsonStr);
        }

    }


}
