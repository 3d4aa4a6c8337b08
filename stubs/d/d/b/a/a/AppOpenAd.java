// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a;

import android.app.Activity;
import android.content.Context;

import d.d.b.a.e.a.xm;

/** An app-open ad: load(...) hands a loaded ad to its callback; show(activity) shows it once. */
public class AppOpenAd {
    public final String adUnitId;
    public l callback;
    public Activity shownOn;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Told when an app-open ad has loaded. */
    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, final String adUnitId, e_2 request, final LoadCallback callback) {
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(l callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
