// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.c;

/** Wraps an object handed across the SDK's service boundary. */
public class b<T> {
    public final T a;

    public b(T object) {
        a = object;
    }
}
