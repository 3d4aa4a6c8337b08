/*
 * Closes the given dialog, then opens this app's Play Store listing with an ACTION_VIEW intent.
 * The page address is built by appending the activity's package name.
 */
package app.feature.main.base.core.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torlera.whats.web.scan.activities.MainActivity;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public PlayStoreClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the intent is sent, so it is closed even if starting the
        // activity throws.
        this.dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
