// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;

import d.d.b.a.a.y.b;
import d.d.b.a.a.y.c_2;

/**
 * The SDK's settings manager: d_3 once set-up has begun, e once the settings service is
 * initialized, a_4 the initialization listeners.
 */
public class sm2 {
    public static sm2 instance;
    public final Object b = new Object();
    public boolean d_3;
    public boolean e;
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public kl2 c;
    public tm2 h;

    public static sm2 e() {
        if (instance == null) {
            instance = new sm2();
        }
        return instance;
    }

    /** The current initialization status. */
    public b a() {
        return new b();
    }

    /** The SDK's version. */
    public String b() {
        return "20.1.1";
    }

    public void d(Context context) {
        if (c == null) {
            c = new kl2(context.getApplicationContext());
        }
    }

    /** Told by the settings service when it is initialized. */
    public class a {
        public a(Object unused) {
        }

        public void b() {
            e = true;
        }
    }
}
