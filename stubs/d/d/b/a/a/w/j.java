// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a.w;

/** A native ad; the stand-in's ads are blank. */
public class j {
    /** Told when a native ad has loaded. */
    public interface a {
        void a(j nativeAd);
    }
}
