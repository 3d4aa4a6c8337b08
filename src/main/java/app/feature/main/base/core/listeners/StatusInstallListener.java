/*
 * Runs after the business toggle in StatusSaver is used. If StatusUtils reports the hard-coded
 * package as installed, it checks the toggle, stores the "installed" flag as true and restarts the
 * activity. Otherwise it shows a snackbar, unchecks the toggle and leaves the flag unchanged.
 */
package app.feature.main.base.core.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.torlera.whats.web.scan.activities.StatusSaver;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;

public final class StatusInstallListener implements Runnable {
    public final StatusSaver.BusinessStatusToggleListener toggleListener;

    public StatusInstallListener(StatusSaver.BusinessStatusToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void run() {
        StatusSaver.BusinessStatusToggleListener toggle = this.toggleListener;
        if (StatusUtils.isAppInstalled(toggle.saver, "com.whatsapp.w4b")) {
            toggle.saver.binding.toggle.setChecked(true);
            PreferencesHelper preferencesHelper = toggle.saver.prefs;
            // This key is "installed", not the "installedChat" key that DirectChat uses, so the
            // two screens keep separate flags.
            preferencesHelper.editor.putBoolean("installed", true);
            preferencesHelper.editor.apply();
            // Calling finish and then startActivity with the same intent recreates StatusSaver.
            // The zero transitions on either side make the restart appear instant.
            toggle.saver.finish();
            toggle.saver.overridePendingTransition(0, 0);
            toggle.saver.startActivity(toggle.saver.getIntent());
            toggle.saver.overridePendingTransition(0, 0);
            return;
        }
        Snackbar.make(toggle.saver.binding.root, "Business Whatsapp not installed\nFisrt install Business " +
                "Whatsapp", Snackbar.LENGTH_SHORT).show();
        toggle.saver.binding.toggle.setChecked(false);
    }
}
