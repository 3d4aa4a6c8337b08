/*
 * Robolectric tests of the home screen. They check that each card starts its screen, that the exit
 * dialog's store and exit buttons work, that "don't ask again" skips the dialog on a later
 * activity, and that the update check starts the immediate flow only when an update exists. Each
 * test starts from a fresh MainActivity created in start(), while preferences written earlier in
 * the same test carry over to the next activity.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.torlera.whats.web.scan.activities.DirectChat;
import com.torlera.whats.web.scan.activities.MainActivity;
import com.torlera.whats.web.scan.activities.StatusSaver;
import com.torlera.whats.web.scan.activities.WhatsWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.feature.main.base.core.listeners.UpdateCompleteListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeOpensEachScreen() {
        // The two arrays are paired by index. Each getNextStartedActivity call consumes one
        // intent, so each loop step reads the intent of its own click.
        int[] cards = {R.id.whatsWebCard, R.id.directChatCard, R.id.statusSaverCard};
        Class<?>[] screens = {WhatsWeb.class, DirectChat.class, StatusSaver.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateUsOpensTheStoreListingOfThisApp() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is expected to name this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.torlera.whats.web.scan",
                store.getDataString());
        // The store button closes the dialog but keeps the activity open.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitFinishesAndDontAskAgainSkipsTheDialogNextTime() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.negativeButton).performClick();
        assertTrue(activity.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        Dialog asking = ShadowDialog.getLatestDialog();
        ((CheckBox) asking.findViewById(R.id.checkBox)).setChecked(true);
        asking.dismiss();
        assertFalse(again.isFinishing());

        MainActivity last = Robolectric.buildActivity(MainActivity.class).setup().get();
        last.onBackPressed();
        // The third activity finishes straight away, and the latest dialog is still the old one,
        // which shows that no new dialog was built.
        assertTrue(last.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == asking);
    }

    @Test
    public void updateFlowStartsOnlyForAnAvailableUpdate() {
        // onCreate has already used the real manager, so the fake is put in place and the same
        // listener is attached to it by hand.
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = store;
        store.getAppUpdateInfo().addOnSuccessListener(new UpdateCompleteListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh fake reports no update, so no flow is shown.
        assertFalse(store.isImmediateFlowVisible());

        // This marks an update with version code 2 as available, so the next info request leads
        // the listener to start the immediate flow.
        store.setUpdateAvailable(2);
        store.getAppUpdateInfo().addOnSuccessListener(new UpdateCompleteListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isImmediateFlowVisible());
    }
}
