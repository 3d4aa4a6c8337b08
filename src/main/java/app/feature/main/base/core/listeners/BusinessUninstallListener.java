/*
 * Turns the business option off in DirectChat by storing installedChat as false and unchecking the
 * toggle. Unlike the install path, it makes no installed check and does not restart the activity.
 */
package app.feature.main.base.core.listeners;

import com.torlera.whats.web.scan.activities.DirectChat;

import app.ads.PreferencesHelper;

public final class BusinessUninstallListener implements Runnable {
    public final DirectChat.BusinessChatToggleListener toggleListener;

    public BusinessUninstallListener(DirectChat.BusinessChatToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void run() {
        DirectChat.BusinessChatToggleListener toggle = this.toggleListener;
        PreferencesHelper preferencesHelper = toggle.chat.prefs;
        preferencesHelper.editor.putBoolean("installedChat", false);
        preferencesHelper.editor.apply();
        toggle.chat.binding.toggle.setChecked(false);
    }
}
