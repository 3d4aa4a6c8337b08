// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** The SDK's handler on the main looper. */
public final class xm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
