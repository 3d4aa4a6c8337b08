/*
 * Dialog button listener that runs its action and then dismisses the dialog; if run throws or
 * action is null, dismiss is never reached and the dialog stays open.
 */
package app.ads;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
        dialog.dismiss();
    }
    public final Runnable action;

}
