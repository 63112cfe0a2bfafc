package app.ads.facebook;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralatro.videostatus.maker.Vido_SplashActivity;
import com.facebook.ads.NativeAd;

/**
 * Loads the Facebook native ad of the config's fb_native id and shows it in the container.
 */
public class NativeAdLoader {
    public static void loadNativeAd(Activity activity, LinearLayout container) {
        NativeAd nativeAd = new NativeAd(activity, Vido_SplashActivity.statusList.get(0).fbNativeId);
        nativeAd.loadAd();
        if (nativeAd.isAdLoaded()) {
            TextView headline = new TextView(activity);
            headline.setText(nativeAd.getAdHeadline());
            container.addView(headline);
            container.setVisibility(View.VISIBLE);
        }
    }
}
