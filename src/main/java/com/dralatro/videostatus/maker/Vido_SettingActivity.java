/*
 * Runs the settings screen, which can show a native ad, toggle a stored flag, and open store,
 * share and privacy links. The ad and the privacy link both read the first AdConfig in
 * Vido_SplashActivity.statusList, so this screen relies on the splash screen having filled that
 * static list. The switch edits the shared AsyncPrefs instance in memory and in its
 * SharedPreferences under "KEY_ASYNC", so both copies agree. Each row gets its own click listener;
 * failures in sharing and in the privacy link are caught inside those listeners.
 */
package com.dralatro.videostatus.maker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import d.b.c.h_2;

import e.g.b.c.a.d_2;
import e.g.b.c.e.a.dl2;
import e.g.b.c.e.a.gk2;
import e.g.b.c.e.a.i5;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import e.g.b.c.e.a.rk2;
import e.g.b.c.e.a.rl2;
import e.g.b.c.e.a.ta;
import e.g.b.c.e.a.yk2;
import app.ads.facebook.NativeAdLoader;
import app.maker.listeners.AsyncPrefs;
import app.maker.listeners.SettingAdListener;

public class Vido_SettingActivity extends h_2 {
    public RelativeLayout rateLayout, shareLayout, linkLayout;
    public ImageView backButton;
    public SwitchCompat instaServiceSwitch;
    public LinearLayout nativeAdLayout;

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back key end here, so either one just closes
        // this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Lazily create the shared preferences holder
        if (AsyncPrefs.instance == null) {
            // The null test sits outside the lock, so the lock guards only the construction;
            // onCreate itself runs on the main thread.
            synchronized (AsyncPrefs.class) {
                AsyncPrefs.instance = new AsyncPrefs(this);
            }
        }
        // The instance is captured in a final local so the switch listener below can keep using it
        // after onCreate returns.
        final AsyncPrefs asyncPrefs = AsyncPrefs.instance;
        // An ad is shown only when the config list has an entry; its checkAdNative picks "admob" or
        // "fb", and any other value shows no ad.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            if (Vido_SplashActivity.statusList.get(0).checkAdNative.equals("admob")) {
                // Build an AdMob native ad loader and request an ad
                try {
                    // Any exception thrown anywhere in this AdMob block is swallowed by the outer
                    // catch, so the rest of onCreate still runs and the screen opens without an
                    // ad.
                    String adUnitId = Vido_SplashActivity.statusList.get(0).admobNativeId;
                    e.g.b.c.a.y.a.n(this, "context cannot be null");
                    rk2 clientApi = dl2.j.b;
                    ta adapterCreator = new ta();
                    // The listener, built with this activity, is attached to the builder on the
                    // next step, before the loader is built from that same builder.
                    rl2 loaderBuilder = (rl2) new yk2(clientApi, this, adUnitId, adapterCreator).b(this, false);
                    try {
                        loaderBuilder.S2(new i5(new SettingAdListener(this)));
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.a3("Failed to add google native ad listener", ex);
                    }
                    d_2 adLoader;
                    try {
                        adLoader = new d_2(this, loaderBuilder.S5());
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.U2("Failed to build AdLoader.", ex);
                        adLoader = null;
                    }
                    // The request is built from the builder only after the fixed string is added
                    // to its list d, so the request carries that entry.
                    on2 requestBuilder = new on2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    ln2 adRequest = new ln2(requestBuilder);
                    try {
                        // The ad is requested once here, with no retry after a RemoteException.
                        adLoader.b.O2(gk2.a(adLoader.a_4, adRequest));
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.U2("Failed to load ad.", ex);
                    }
                } catch (Exception e) {
                }
            } else if (Vido_SplashActivity.statusList.get(0).checkAdNative.equals("fb")) {
                // Only this branch looks up the nativesm layout, and the loader places the ad into
                // that container.
                nativeAdLayout = findViewById(R.id.nativesm);
                NativeAdLoader.loadNativeAd(this, nativeAdLayout);
                //fb
            }
        }
        backButton = findViewById(R.id.back);
        rateLayout = findViewById(R.id.rl2);
        shareLayout = findViewById(R.id.rl3);
        linkLayout = findViewById(R.id.rl4);

        instaServiceSwitch = findViewById(R.id.switchInstaService);
        // The switch starts from the in-memory flag, so AsyncPrefs must have loaded it already.
        instaServiceSwitch.setChecked(asyncPrefs.asyncEnabled);
        instaServiceSwitch
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                    asyncPrefs.asyncEnabled = isChecked;
                    // apply() saves in the background, so toggling does not block the UI; the
                    // in-memory field is updated first so other readers see the change at once.
                    asyncPrefs.prefs.edit().putBoolean("KEY_ASYNC", isChecked).apply();
                }
            });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=com.dralatro.videostatus.maker");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market: scheme, the same listing opens as a web URL
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker")));
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Video Status");
                    // The link uses the package name read at run time, not the id hardcoded in the
                    // rate handler above.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    // The chooser makes the user pick a target every time, and any failure here is
                    // dropped silently.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // With an empty statusList, get(0) throws IndexOutOfBoundsException, and that
                    // falls into the catch below, as does a bad or unhandled URI.
                    Uri u = Uri.parse(Vido_SplashActivity.statusList.get(0).privacy);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(u);
                    // NEW_TASK is needed because the intent is started from the application
                    // context rather than from an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(i);
                } catch (Exception e) {
                    // The same toast appears whatever the cause of the failure.
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}
