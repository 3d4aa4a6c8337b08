// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import d.d.b.a.a.w.j;

/** Wraps a native ad listener for the loader. */
public class d5 {
    public final j.a a;

    public d5(j.a listener) {
        a = listener;
    }
}
