// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a.v;

/** An interstitial ad request; a holds the underlying ad request. */
public class c_2 {
    public final d.d.b.a.a.e_2 a;

    public c_2(d.d.b.a.a.e_2 request) {
        a = request;
    }

    public static class a {
        public c_2 a() {
            return new c_2(new d.d.b.a.a.e_2.a().a());
        }
    }
}
