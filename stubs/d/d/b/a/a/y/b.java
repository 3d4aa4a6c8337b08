// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a.y;

/** The initialization status handed to an initialization listener. */
public class b {
}
