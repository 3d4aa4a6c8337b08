/*
 * Turns the business option off in StatusSaver by storing "installed" as false and unchecking the
 * toggle. There is no installed check and no activity restart.
 */
package app.feature.main.base.core.listeners;

import com.torlera.whats.web.scan.activities.StatusSaver;

import app.ads.PreferencesHelper;

public final class StatusUninstallListener implements Runnable {
    public final StatusSaver.BusinessStatusToggleListener toggleListener;

    public StatusUninstallListener(StatusSaver.BusinessStatusToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void run() {
        StatusSaver.BusinessStatusToggleListener toggle = this.toggleListener;
        PreferencesHelper preferencesHelper = toggle.saver.prefs;
        preferencesHelper.editor.putBoolean("installed", false);
        // apply() writes in the background, so the in-memory value changes at once while the disk
        // write may finish later.
        preferencesHelper.editor.apply();
        toggle.saver.binding.toggle.setChecked(false);
    }
}
