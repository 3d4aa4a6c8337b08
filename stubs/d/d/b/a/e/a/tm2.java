// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import d.d.b.a.a.y.b;

/** Gives the initialization status of a session without the settings service. */
public class tm2 {
    public final sm2 manager;

    public tm2(sm2 manager) {
        this.manager = manager;
    }

    public b a() {
        return manager.a();
    }
}
