/*
 * When a native ad object arrives through m, it is shown in the start screen's small template
 * view, which is made visible before the ad is set.
 */
package app.maker.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_StartActivity;

public class StartAdListener implements e.g.b.c.a.w.j_2.a {
    public final Vido_StartActivity activity;

    public StartAdListener(Vido_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void m(e.g.b.c.a.w.j_2 nativeAd) {

        TemplateView template = activity.findViewById(R.id.admobsmallnative);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);

    }
}
