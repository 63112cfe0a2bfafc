/*
 * Callback for the splash screen: r and q both open the start screen and finish the splash, while
 * B calls f on the activity's ad; z and C do nothing.
 */
package app.maker.listeners;

import android.content.Intent;

import com.dralatro.videostatus.maker.Vido_SplashActivity;
import com.dralatro.videostatus.maker.Vido_StartActivity;

public class SplashCallback extends e.g.b.c.a.c_2 {
    public final Vido_SplashActivity activity;

    public SplashCallback(Vido_SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void r(int errorCode) {
        Intent intent = new Intent(activity, Vido_StartActivity.class);
        // NO_ANIMATION removes the transition; each path out of the splash in these listeners uses
        // the same flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();

    }

    @Override
    public void B() {
        activity.ad.f();
    }

    @Override
    public void q() {
        Intent intent = new Intent(activity, Vido_StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();

    }

    @Override
    public void z() {
    }

    @Override
    public void C() {
    }

}
