// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.b.a.a.a;

import android.util.Log;

/** Logging and argument checks of the ads SDK. */
public final class g {
    public static final String TAG = "Ads";

    public static void P2(String message) {
        Log.i(TAG, message);
    }

    public static void A2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void w2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static <T> T l(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
