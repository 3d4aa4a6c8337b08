/*
 * Receives the result of an app update availability check for MainActivity. If an update is
 * available and an immediate update is allowed, it starts the immediate update flow through the
 * activity's appUpdateManager. In every other case it does nothing.
 */
package app.feature.main.base.core.listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.torlera.whats.web.scan.activities.MainActivity;

public class UpdateCompleteListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public UpdateCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {

        // Nothing happens unless an immediate update is available. A send failure is only
        // printed, never rethrown.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                // The activity is passed as the host for the full-screen update flow. The result
                // comes back to it under request code 999, which tells this flow apart from the
                // activity's other results.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 999);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }

}
