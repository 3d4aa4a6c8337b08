// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

/** Keeps the context and app id the SDK was started with. */
public class sa {
    public static sa b;
    public Context context;
    public String appId;

    public void b(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
