// Stand-in for the app's helper library (shrunk name e.k.a.b): dp to pixels, and the loading dialog before a Facebook interstitial.
package e.k.a;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import e.g.d.o.d_2;

public class b {
    public static int y(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void C(Activity activity, Intent intent, ProgressDialog dialog) {
        dialog.show();
        InterstitialAd ad = new InterstitialAd(activity, d_2.current.a("fb_inter"));
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onError(Ad failed, AdError error) {
                onInterstitialDismissed(failed);
            }

            @Override
            public void onInterstitialDismissed(Ad dismissed) {
                dialog.dismiss();
                activity.startActivity(intent);
                activity.finish();
            }
        });
        ad.loadAd();
    }
}
