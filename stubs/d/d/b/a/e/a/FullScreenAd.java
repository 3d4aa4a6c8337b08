// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

import d.d.b.a.a.c_2;
import d.d.b.a.a.e_2;

/**
 * A full-screen ad: c(request) loads it and posts the listener's onAdLoaded() on the main looper;
 * show() shows a loaded ad once, and the listener's b() (closed) is posted on the main looper, as
 * when the user closes it.
 */
public class FullScreenAd {
    public final Context context;
    public String adUnitId;
    public boolean loaded;
    public c_2 listener;
    /** The ad shown last, for a test to see what the user was shown. */
    public static FullScreenAd lastShown;

    public FullScreenAd(Context context) {
        this.context = context;
    }

    public void c(e_2 request) {
        loaded = true;
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        lastShown = this;
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }
}
