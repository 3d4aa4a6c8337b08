// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a.y;

/** Told when the SDK's initialization is complete. */
public interface c_2 {
    void a(b status);
}
