// Stand-in for the ads SDK's loaded app-open ad (shrunk name e.g.b.c.e.a.rg2): a.O4 shows it (counted in shows) and reports it dismissed.
package e.g.b.c.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e.g.b.c.a.u.a;
import e.g.b.c.c.b;

public class rg2 extends a {
    public static int shows;
    public final rg2 a = this;

    public void O4(b<Activity> activity, ig2 listener) throws RemoteException {
        shows++;
        new Handler(Looper.getMainLooper()).post(listener.callback::a);
    }
}
