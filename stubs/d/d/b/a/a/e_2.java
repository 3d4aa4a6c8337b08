// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a;

/** An ad request, made through its builder e_2.a. */
public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
