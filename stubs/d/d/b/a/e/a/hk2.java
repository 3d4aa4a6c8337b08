// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

/** The SDK's shared objects. */
public final class hk2 {
    public static final hk2 j = new hk2();
    public final vj2 b = new vj2();
    public final Flags f = new Flags();
}
