/*
 * When a native ad object arrives through m, it is shown in the settings screen's small template
 * view, which is made visible before the ad is set.
 */
package app.maker.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dralatro.videostatus.maker.R;
import com.dralatro.videostatus.maker.Vido_SettingActivity;

public class SettingAdListener implements e.g.b.c.a.w.j_2.a {
    public final Vido_SettingActivity activity;

    public SettingAdListener(Vido_SettingActivity activity)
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
