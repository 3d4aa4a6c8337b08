// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import d.d.b.a.a.y.c_2;

/** Tells an initialization listener the status kept in the manager's h. */
public class um2 implements Runnable {
    public final sm2 manager;
    public final c_2 listener;

    public um2(sm2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h.a());
    }
}
