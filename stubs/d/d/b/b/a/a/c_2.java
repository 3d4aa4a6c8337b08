// Stand-in for the in-app update service (not served by any registry under these names): its
// store always answers "no update available".
package d.d.b.b.a.a;

/** The options of an update flow: a is its type (1 immediate). */
public class c_2 {
    public final int a;

    public c_2(int type) {
        a = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
