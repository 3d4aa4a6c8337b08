// Stand-in for the in-app update service (not served by any registry under these names): its
// store always answers "no update available".
package d.d.b.b.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import d.d.b.b.a.h.Task;

/** Asks the store for update info and starts the update flow. */
public class UpdateManager {
    public final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context.getApplicationContext());
    }

    public Task getAppUpdateInfo() {
        return new Task(new a(1, 0, null));
    }

    /** Starts the update flow for result requestCode; false when the info allows none. */
    public boolean b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent updateIntent = info.j(c_2.c(type));
        if (updateIntent == null) {
            return false;
        }
        activity.startIntentSenderForResult(updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
