// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

/** Reads feature flags; the stand-in has no server values, so each flag reads its default. */
public class Flags {
    public <T> T a(p<T> flag) {
        return flag.a;
    }
}
