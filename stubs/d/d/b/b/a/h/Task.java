// Stand-in for the in-app update service (not served by any registry under these names): its
// store always answers "no update available".
package d.d.b.b.a.h;

/** A finished task holding its result. */
public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(b listener) {
        listener.a(result);
        return this;
    }
}
