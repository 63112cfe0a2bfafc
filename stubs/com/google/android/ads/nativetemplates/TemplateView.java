// Stand-in for the native templates' TemplateView: shows the ad's headline in a TextView child.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.g.b.c.a.w.j_2;

public class TemplateView extends FrameLayout {
    public j_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(j_2 ad) {
        nativeAd = ad;
        TextView headline = new TextView(getContext());
        headline.setText(ad.getHeadline());
        removeAllViews();
        addView(headline);
    }
}
