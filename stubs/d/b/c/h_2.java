// Stand-in for AppCompatActivity (shrunk name d.b.c.h_2): f.a() runs Activity's own back handling.
package d.b.c;

import android.app.Activity;

public class h_2 extends Activity {
    public final Back f = new Back();

    public class Back {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
