// Stand-in for Glide's request manager (shrunk name e.d.a.h_2): starts image requests.
package e.d.a;

import android.content.Context;

public class h_2 {
    private final Context context;

    h_2(Context context) {
        this.context = context;
    }

    public g_2 l(Object model) {
        g_2 request = i();
        request.G = model;
        request.K = true;
        return request;
    }

    public g_2 i() {
        return new g_2(context);
    }
}
