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
        StatusSaver.BusinessStatusToggleListener dVar = this.toggleListener;
        // The switch turns on and the "installed" flag is saved only if the checked package is
        // present. Otherwise the switch reverts off.
        if (StatusUtils.isAppInstalled(dVar.saver, "com.whatsapp.w4b")) {
            dVar.saver.binding.toggle.setChecked(true);
            PreferencesHelper preferencesHelper = dVar.saver.prefs;
            preferencesHelper.editor.putBoolean("installed", true);
            preferencesHelper.editor.apply();
            // Finish and restart with the same intent. The zero transitions suppress both the exit
            // and enter animations.
            dVar.saver.finish();
            dVar.saver.overridePendingTransition(0, 0);
            dVar.saver.startActivity(dVar.saver.getIntent());
            dVar.saver.overridePendingTransition(0, 0);
            return;
        }
        Snackbar.make(dVar.saver.binding.root, "Business Whatsapp not installed\nFisrt install Business " +
                "Whatsapp", -1).show();
        dVar.saver.binding.toggle.setChecked(false);
    }
}
