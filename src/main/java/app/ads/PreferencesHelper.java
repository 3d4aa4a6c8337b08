/*
 * Opens the "MyPreferences" file and its editor at construction. The purchase flag is read and
 * written in a separate "inAppPrefs" file, reached through the stored context. Both files use
 * private mode (0).
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    public PreferencesHelper(Context context2) {
        SharedPreferences sharedPreferences = context2.getSharedPreferences("MyPreferences", 0);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
        this.context = context2;
    }

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;

    public boolean isPurchased() {
        Context context2 = this.context;
        // A null context reads as not purchased.
        if (context2 == null) {
            return false;
        }
        return context2.getSharedPreferences("inAppPrefs", 0).getBoolean("IsPurchase", false);
    }

    public void setPurchased(boolean z) {
        // A null context makes this a no-op, so the flag is not stored.
        if (this.context != null) {
            SharedPreferences.Editor edit = this.context.getSharedPreferences("inAppPrefs", 0).edit();
            edit.putBoolean("IsPurchase", z);
            // apply saves to disk asynchronously, but the in-memory value changes at once, so the
            // next isPurchased already sees it.
            edit.apply();
        }
    }
}
