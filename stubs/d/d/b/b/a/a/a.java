// Stand-in for the in-app update service (not served by any registry under these names): its
// store always answers "no update available".
package d.d.b.b.a.a;

import android.app.PendingIntent;

/** What the store says of the app's update: o() is 1 (none) or 2 (available). */
public class a {
    public final int availability;
    public final int allowedType;
    public final PendingIntent updateIntent;

    public a(int availability, int allowedType, PendingIntent updateIntent) {
        this.availability = availability;
        this.allowedType = allowedType;
        this.updateIntent = updateIntent;
    }

    public int o() {
        return availability;
    }

    /** The intent of the update flow, or null when there is no update of that type. */
    public PendingIntent j(c_2 options) {
        return availability == 2 && options.a == allowedType ? updateIntent : null;
    }
}
