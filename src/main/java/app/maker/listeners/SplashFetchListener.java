/*
 * Decides how the splash is left once the remote-config task completes. When the task's k() is
 * true, a fetched config set that differs from d's is copied into d. The ad keys are then read
 * into a new AdConfig appended to the static statusList, and the first entry's checkAdInter picks
 * the route: "admob" sets up an ad whose SplashCallback leaves the splash, "fb" hands off to
 * e.k.a.b.C, and any other value opens the start screen at once.
 */
package app.maker.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_SplashActivity;
import com.dralatro.videostatus.maker.Vido_StartActivity;

import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import e.g.b.c.e.a.sn2;

import app.model.AdConfig;

import java.util.Objects;

public class SplashFetchListener implements e.g.b.c.g.d_2<Void> {

    public final Vido_SplashActivity.RemoteConfigTask splashHolder;
    public final e.g.d.o.d_2 remoteConfig;

    public SplashFetchListener(Vido_SplashActivity.RemoteConfigTask holder, e.g.d.o.d_2 remoteConfig) {
        splashHolder = holder;

        this.remoteConfig = remoteConfig;
    }

    /**
     * k() on the task picks the path: true reads the config below, false goes straight to the
     * start screen at the end.
     */
    public void a(e.g.b.c.g.i_2<Void> task) {
        Intent intent;
        if (task.k()) {
            e.g.d.o.n.f_2 fetchedConfig;
            e.g.d.o.n.f_2 activeConfig;
            boolean fetchedIsNew;
            // A null fetched set skips the comparison and the update and goes on to read keys.
            fetchedConfig = remoteConfig.c.c();
            if (fetchedConfig != null) {
                activeConfig = remoteConfig.d.c();
                // True when the two differ or d is empty.
                if(activeConfig == null)
                    fetchedIsNew = true;
                else
                   fetchedIsNew =  !fetchedConfig.c.equals(activeConfig.c);
                // Only the c assignment sits inside the lock; the e(...).d(...) call after it runs
                // unlocked.
                if (fetchedIsNew) {
                    e.g.d.o.n.e_2 configCache = remoteConfig.d;
                    synchronized (configCache) {
                        configCache.c = e.g.b.c.a.y.a.F(fetchedConfig);
                    }
                    configCache.e(fetchedConfig, false).d(remoteConfig.b, new e.g.d.o.a(remoteConfig));
                }
            }
            // Key strings must match the remote config's names exactly, including the spellings
            // admob_bannrid and get_pivacy; a changed string reads a different key.
            String admobAppId = remoteConfig.a("admob_appid");
            String admobBanner = remoteConfig.a("admob_bannrid");
            String admobNative = remoteConfig.a("admob_nativeid");
            String admobInter = remoteConfig.a("admob_interid");
            String admobOpen = remoteConfig.a("admob_openid");
            String checkAdBanner = remoteConfig.a("check_ad_banner");

            String checkAdNative = remoteConfig.a("check_ad_native");
            String checkAdInter = remoteConfig.a("check_ad_inter");
            String checkAdAdmob = remoteConfig.a("check_ad_admob");
            String checkAdQureka = remoteConfig.a("check_ad_qureka");
            String fbBanner = remoteConfig.a("fb_banner");

            String fbNative = remoteConfig.a("fb_native");
            String fbInter = remoteConfig.a("fb_inter");
            String fbNativeBanner = remoteConfig.a("fb_native_banner");
            String getPrivacy = remoteConfig.a("get_pivacy");

             remoteConfig.a("check_ad_more");
             remoteConfig.a("getgallery");
             remoteConfig.a("getchat");
             remoteConfig.a("gettoolgallery");
             remoteConfig.a("getdownloader");
            String qurekaLink = remoteConfig.a("qurekalink");

            AdConfig adConfig= new AdConfig();

            adConfig.admobAppId = admobAppId;
            adConfig.admobBannerId = admobBanner;
            adConfig.admobNativeId = admobNative;
            adConfig.admobInterId = admobInter;
            adConfig.admobOpenId = admobOpen;
            adConfig.checkAdBanner = checkAdBanner;
            adConfig.checkAdNative = checkAdNative;
            adConfig.checkAdInter = checkAdInter;
            adConfig.checkAdAdmob = checkAdAdmob;
            adConfig.checkAdQureka = checkAdQureka;
            adConfig.fbBannerId = fbBanner;
            adConfig.fbNativeId = fbNative;
            adConfig.fbInterId = fbInter;
            adConfig.fbNativeBannerId = fbNativeBanner;
            adConfig.privacy = getPrivacy;
            adConfig.qurekaLink = qurekaLink;



            // statusList is static, so it lasts as long as the process and gets one more entry on
            // each pass here, while every read below uses index 0. For example, if a first fetch
            // stored checkAdInter "off" and a second "admob", get(0) still returns "off".
            Vido_SplashActivity.statusList.add(adConfig);


            Log.e("hbhbhb", "onComplete: "+checkAdInter );
            // Matching is exact and case-sensitive, so "off" and an unknown value such as "Admob"
            // both end in the same start-screen launch.
            if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                Log.e("hdhdhd", "onComplete: "+checkAdInter);

                // This branch navigates only when the ad set-up fails; otherwise SplashCallback's r
                // and q open the start screen.
                final Vido_SplashActivity activity = splashHolder.outerActivity;

                // This check sits outside the try, so a null outer activity throws out of the
                // method instead of reaching the fallback.
                Objects.requireNonNull(activity);

                try {
                    // The app id given to sn2.f().c and the unit id set through d both come from
                    // entry 0, the entry that chose this branch.
                    String adId = Vido_SplashActivity.statusList.get(0).admobAppId;
                    sn2.f().c(activity, adId, null);
                    e.g.b.c.a.m interstitialAd = new e.g.b.c.a.m(activity);
                    activity.ad = interstitialAd;
                    interstitialAd.d(Vido_SplashActivity.statusList.get(0).admobInterId);
                    e.g.b.c.a.m splashAd = activity.ad;
                    on2 build = new on2();
                    build.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    ln2 fetchConfig = new ln2(build);
                    splashAd.a_4.b(fetchConfig);

                    // SplashCallback is attached after the load request; its B calls f on
                    // activity.ad, the field assigned above.
                    activity.ad.c(new SplashCallback(activity));
                } catch (Exception e2) {
                    // With no ad to wait for, the splash goes on as SplashCallback.r would.
                    intent = new Intent(activity, Vido_StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                    activity.finish();
                }

            }
            else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {

                // This branch starts no screen itself: a non-cancellable dialog and an intent for
                // the start screen are passed to e.k.a.b.C with the outer activity.
                final ProgressDialog progressDialog = new ProgressDialog(splashHolder.outerActivity, R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage("Loading Advertisement....");
                progressDialog.setCancelable(false);
                 intent = new Intent(splashHolder.outerActivity, Vido_StartActivity.class);
                e.k.a.b.C(splashHolder.outerActivity,intent,progressDialog);
            }
            else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals ("off"))
            {
                // Explicit "off" and the unknown-value branch below do the same thing: they open
                // the start screen with no animation and finish the splash.
                intent = new Intent(splashHolder.outerActivity, Vido_StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                splashHolder.outerActivity.startActivity(intent);
                splashHolder.outerActivity.finish();
            }
            else
            {
                intent = new Intent(splashHolder.outerActivity, Vido_StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                splashHolder.outerActivity.startActivity(intent);
                splashHolder.outerActivity.finish();
            }

        } else {
            // When k() is false, no AdConfig is added, so statusList keeps whatever it held
            // before.
            intent = new Intent(splashHolder.outerActivity, Vido_StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashHolder.outerActivity.startActivity(intent);
            splashHolder.outerActivity.finish();

        }
    }
}
