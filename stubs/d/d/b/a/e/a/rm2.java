// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

/** The set-up's callback, handed to the settings service. */
public class rm2 {
    public final sm2 manager;
    public final Context context;

    public rm2(sm2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
