package app.feature.main.base.core.listeners;

import android.content.IntentSender;

import com.torlera.whats.web.scan.activities.MainActivity;

public class UpdateCompleteListener implements d.d.b.b.a.h.b {

    public final MainActivity activity;

    public UpdateCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        d.d.b.b.a.a.a appUpdateInfo = (d.d.b.b.a.a.a) o;

        // Nothing happens unless o() is 2 and j(...) returns non-null. A send failure is only
        // printed, never rethrown.
        if (appUpdateInfo.o() == 2 && appUpdateInfo.j(d.d.b.b.a.a.c_2.c(1)) != null) {
            try {
                activity.appUpdateManager.b(appUpdateInfo, 1, activity, 999);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }

}
