// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a;

/** Callback of a full-screen ad while it is shown. */
public abstract class l {
}
