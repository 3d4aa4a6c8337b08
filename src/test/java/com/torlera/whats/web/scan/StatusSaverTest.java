/*
 * Tests the StatusSaver home screen under Robolectric: the cards that open StatusTabs with a
 * folder type, the storage request and save folders, the store fallback when the chat app is
 * missing, and the business switch. The switch's state is the "installed" preference read through
 * PreferencesHelper. Tests write it and then build a new activity with open(), since a screen
 * already built keeps the state it read. Folder types 1 and 2 go with the switch off, and 3 and 4
 * with it on.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.torlera.whats.web.scan.activities.StatusSaver;
import com.torlera.whats.web.scan.activities.StatusTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.PreferencesHelper;
import status.saver.ImagesFragment;
import status.saver.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Uses the application's preferences, the store the activity reads; Robolectric resets them
     * between tests, so each test starts with "installed" unset.
     */
    private final PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());

    private static StatusSaver open() {
        return Robolectric.buildActivity(StatusSaver.class).setup().get();
    }

    /**
     * Clicks a card, then checks that both fragments' static folderType was set and that the next
     * started intent targets StatusTabs.
     */
    private static void opens(StatusSaver saver, View card, int folderType) {
        card.performClick();
        assertEquals(folderType, ImagesFragment.folderType);
        assertEquals(folderType, VideoFragment.folderType);
        assertEquals(StatusTabs.class.getName(),
                shadowOf(saver).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardsOpenRecentAndSavedStatusesOfTheChosenApp() {
        StatusSaver saver = open();
        // With the preference unset, the switch starts off and the native ad view is visible.
        assertFalse(saver.binding.toggle.isChecked());
        assertEquals(View.VISIBLE, saver.nativeAdView.getVisibility());
        opens(saver, saver.binding.card, 1);
        opens(saver, saver.binding.titleCard, 2);

        prefs.editor.putBoolean("installed", true).apply();
        StatusSaver business = open();
        assertTrue(business.binding.toggle.isChecked());
        opens(business, business.binding.card, 3);
        opens(business, business.binding.titleCard, 4);
    }

    @Test
    public void makesTheSaveFoldersAndAsksForStorage() {
        StatusSaver saver = open();
        // The storage permission is requested when it has not been granted; once it is granted, a
        // new activity requests nothing.
        assertTrue(Arrays.asList(shadowOf(saver).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        List<String> folders = new ArrayList<>();
        // The shadow resolver records inserts in order, so the folders are made regular first,
        // then business.
        for (ShadowContentResolver.InsertStatement insert
                : shadowOf(saver.getContentResolver()).getInsertStatements()) {
            folders.add(insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        }
        assertEquals(Arrays.asList("Pictures/Torlera/Status Saver", "Pictures/Torlera/Business Status Saver"), folders);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void openWhatsAppGoesToTheStoreForTheChosenAppWhenMissing() {
        StatusSaver saver = open();
        saver.binding.subtitleCard.performClick();
        // With no chat app package installed, the subtitle card opens the store page for the
        // chosen package and shows the not-installed text.
        assertEquals("market://details?id=com.whatsapp", shadowOf(saver).getNextStartedActivity().getDataString());
        assertTrue(Screen.shows(saver, "WhatsApp not installed"));

        prefs.editor.putBoolean("installed", true).apply();
        StatusSaver business = open();
        business.binding.subtitleCard.performClick();
        assertEquals("market://details?id=com.whatsapp.w4b", shadowOf(business).getNextStartedActivity().getDataString());
    }

    @Test
    public void businessSwitchKeepsTheChoiceOnlyWithWhatsAppBusinessInstalled() {
        StatusSaver saver = open();
        saver.binding.toggle.setChecked(true);
        // Confirming the switch without the business package installed shows the message, turns
        // the switch back off and stores false. Reading with default true proves false was
        // written, not left unset.
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screen.shows(saver, "Business Whatsapp not installed\nFisrt install Business Whatsapp"));
        assertFalse(saver.binding.toggle.isChecked());
        assertFalse(prefs.prefs.getBoolean("installed", true));

        // Once the business package is registered, confirming stores true, finishes the activity
        // and starts StatusSaver again.
        Screen.install("com.whatsapp.w4b");
        StatusSaver again = open();
        again.binding.toggle.setChecked(true);
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.prefs.getBoolean("installed", false));
        assertTrue(again.isFinishing());
        Intent restart = shadowOf(again).getNextStartedActivity();
        assertEquals(StatusSaver.class.getName(), restart.getComponent().getClassName());

        StatusSaver business = open();
        // Turning the switch off takes no dialog answer; it stores false and finishes right away.
        business.binding.toggle.setChecked(false);
        assertFalse(prefs.prefs.getBoolean("installed", true));
        assertTrue(business.isFinishing());

        StatusSaver declined = open();
        declined.binding.toggle.setChecked(true);
        // Declining the dialog turns the switch back off and stores false.
        Screen.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(declined.binding.toggle.isChecked());
        assertFalse(prefs.prefs.getBoolean("installed", true));
    }
}
