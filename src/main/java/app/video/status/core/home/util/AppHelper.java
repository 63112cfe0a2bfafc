package app.video.status.core.home.util;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.exoplayer2.ui.PlayerView;

import e.g.b.b.m1.p;
import e.g.b.b.m1.r;
import e.g.b.b.n1.c0;
import e.g.b.b.n1.f_2;
import e.g.b.b.q0;
import e.g.b.b.s;
import e.g.b.b.w0;
import e.g.b.b.z;
import e.g.b.c.a.d_2;
import e.g.b.c.e.a.dl2;
import e.g.b.c.e.a.gk2;
import e.g.b.c.e.a.i5;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import e.g.b.c.e.a.rl2;
import e.g.b.c.e.a.ta;
import e.g.b.c.e.a.yk2;

/**
 * The application's shared helpers: the AdMob native ad request and the template player that
 * several screens set up the same way.
 */
public class AppHelper {
    public static AppHelper instance;
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
        instance = this;
    }

    /**
     * Requests one AdMob native ad for the unit id; the listener inside i5 receives it. Failures
     * are logged and the screen goes on without an ad.
     */
    public static void loadNativeAd(Context context, String adUnitId, i5 listener) {
        try {
            rl2 loaderBuilder = (rl2) new yk2(dl2.j.b, context, adUnitId, new ta()).b(context, false);
            loaderBuilder.S2(listener);
            d_2 adLoader = new d_2(context, loaderBuilder.S5());
            on2 requestBuilder = new on2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            adLoader.b.O2(gk2.a(adLoader.a_4, new ln2(requestBuilder)));
        } catch (RemoteException ex) {
            e.g.b.c.a.y.a.U2("Failed to load ad.", ex);
        }
    }

    /**
     * Plays the video at uri in the view, repeating, and tells the listener (if any) of the
     * player's states, as the preview screen does.
     */
    public static w0 startPlayer(Context context, PlayerView playerView, Uri uri, q0.a listener) {
        w0 player = e.f.a.a.g_2.g(context, new z(context), new e.g.b.b.k1.c_2(new e.g.b.b.k1.a.d_2(new p(null, new SparseArray<Long>(), 2000, f_2.a, false))));
        playerView.setPlayer(player);
        if (listener != null) {
            player.c.h.addIfAbsent(new s.a(listener));
        }
        player.d(new e.g.b.b.i1.p(uri, new r(context, c0.o(context, "MyVideoMakerApplication")), new e.g.b.b.f1.f_2(), null, null));
        player.w0(true);
        player.C0(2);
        playerView.d();
        return player;
    }
}
