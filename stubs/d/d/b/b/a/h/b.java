// Stand-in for the in-app update service (not served by any registry under these names): its
// store always answers "no update available".
package d.d.b.b.a.h;

/** Told the result of a task when it succeeds. */
public interface b {
    void a(Object result);
}
