// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a.v;

import android.content.Context;

import d.d.b.a.e.a.FullScreenAd;

/** Interstitial ad: a() tells whether one is loaded, d() shows it, b(request) loads the next. */
public class e_2 {
    public final FullScreenAd a;

    public e_2(Context context) {
        a = new FullScreenAd(context);
    }

    public void c(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public boolean a() {
        return a.loaded;
    }

    public void d() {
        a.show();
    }

    public void b(c_2 request) {
        a.c(request.a);
    }
}
