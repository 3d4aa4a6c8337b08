/*
 * Runs after the business toggle in DirectChat is used. If StatusUtils reports the hard-coded
 * package as installed, it checks the toggle, stores installedChat as true and restarts the
 * activity. Otherwise it shows a snackbar and unchecks the toggle, leaving the preference
 * unchanged.
 */
package app.feature.main.base.core.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.torlera.whats.web.scan.activities.DirectChat;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;

public final class BusinessInstallListener implements Runnable {
    public final DirectChat.BusinessChatToggleListener toggleListener;

    public BusinessInstallListener(DirectChat.BusinessChatToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void run() {
        DirectChat.BusinessChatToggleListener toggle = this.toggleListener;
        if (StatusUtils.isAppInstalled(toggle.chat, "com.whatsapp.w4b")) {
            toggle.chat.binding.toggle.setChecked(true);
            PreferencesHelper preferencesHelper = toggle.chat.prefs;
            // apply() queues the write without blocking, so the value is in memory before the
            // activity restarts but may not be on disk yet.
            preferencesHelper.editor.putBoolean("installedChat", true);
            preferencesHelper.editor.apply();
            // Calling finish and then startActivity with the activity's own intent rebuilds the
            // screen. Each overridePendingTransition(0, 0) turns off the animation for that step.
            toggle.chat.finish();
            toggle.chat.overridePendingTransition(0, 0);
            toggle.chat.startActivity(toggle.chat.getIntent());
            toggle.chat.overridePendingTransition(0, 0);
            return;
        }
        Snackbar.make(toggle.chat.binding.root, "Business Whatsapp not installed\nFisrt install Business Whatsapp", Snackbar.LENGTH_SHORT).show();
        toggle.chat.binding.toggle.setChecked(false);
    }
}
