/*
 * Dismisses the dialog whose button was clicked. The WhatsWeb constructor argument and the button
 * index are both ignored.
 */
package app.feature.main.base.core.listeners;

import android.content.DialogInterface;

import com.torlera.whats.web.scan.activities.WhatsWeb;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(WhatsWeb whatsWeb) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
