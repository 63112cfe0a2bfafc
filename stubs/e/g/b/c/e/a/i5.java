// Stand-in for the ads SDK's native ad listener adapter (shrunk name e.g.b.c.e.a.i5).
package e.g.b.c.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import e.g.b.c.a.w.j_2;

import java.util.function.Consumer;

public class i5 {
    final Consumer<UnifiedNativeAd> listener;

    public i5(j_2.a listener) {
        this.listener = listener::m;
    }

    public i5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener::onUnifiedNativeAdLoaded;
    }
}
