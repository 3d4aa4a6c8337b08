// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

/** The SDK's feature flags. */
public final class a0 {
    public static final p<Boolean> y2 = new p<>(false);
    public static Context context;

    public static void a(Context context) {
        a0.context = context.getApplicationContext();
    }
}
