// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

/** Creates the mediation adapters; the stand-in has none. */
public class bb {
}
