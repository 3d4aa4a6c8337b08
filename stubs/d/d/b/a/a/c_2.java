// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a;

/**
 * Listener of a full-screen ad's events; onAdLoaded() is called when an ad has loaded, b() when
 * the user closes the ad.
 */
public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void b() {
    }
}
