package app.maker.listeners;

import com.dralatro.videostatus.maker.AppOpenManager;

/**
 * Holds the app-open manager so its callbacks can reach it.
 */
public class AppOpenListener extends e.g.b.c.a.l {
    public final AppOpenManager manager;
    public AppOpenListener(AppOpenManager appOpenManager) {
        manager = appOpenManager;
    }

    // A shown ad is used up: once dismissed it is dropped, so the next start loads a new one.
    @Override
    public void a() {
        manager.appOpenAd = null;
    }
}
