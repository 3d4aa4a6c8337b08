/*
 * Robolectric tests of the DirectChat screen, driven through its binding. They cover number
 * formatting, the message link with the 91 prefix and URL encoding, the send that waits for the
 * interstitial, the store fallback, snackbar validation, the business mode kept under
 * "installedChat", and the purchased case. Screen.install, Screen.shows and Screen.answer supply
 * the installed packages, read the messages on screen and answer the dialog.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torlera.whats.web.scan.activities.DirectChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    private static DirectChat open() {
        return Robolectric.buildActivity(DirectChat.class).setup().get();
    }

    /**
     * The send helper runs the looper after the click so that posted work runs. It returns the
     * next started intent, or null when nothing started.
     */
    private static Intent send(DirectChat chat, String number, String message) {
        chat.binding.numberInput.setText(number);
        chat.binding.messageInput.setText(message);
        chat.binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(chat).getNextStartedActivity();
    }

    @Test
    public void numberAndMessageAreSentAfterTheInterstitialCloses() {
        DirectChat chat = open();
        assertEquals(View.VISIBLE, chat.nativeAdView.getVisibility());
        chat.binding.numberInput.setText("9876543210");
        // The number field is expected to format ten digits as two groups of five.
        assertEquals("98765 43210", chat.binding.numberInput.getText().toString());
        chat.binding.messageInput.setText("hi there & more");

        chat.binding.sendButton.performClick();
        assertFalse(chat.interstitialAd.a());
        // Nothing starts until the main looper runs.
        assertNull(shadowOf(chat).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Example: "98765 43210" loses its space and gets the prefix 91, giving 919876543210. In
        // "hi there & more" each space becomes %20 and the ampersand becomes %26.
        assertEquals("http://api.whatsapp.com/send?phone=919876543210&text=hi%20there%20%26%20more",
                intent.getDataString());
        // A new interstitial is requested for the next send.
        assertTrue(chat.interstitialAd.a());
    }

    @Test
    public void numberOnlyOpensTheChatOrTheStoreWhenWhatsAppIsMissing() {
        DirectChat chat = open();
        // With an empty message and WhatsApp absent, the send is expected to fall back to the
        // store page and show a toast.
        Intent market = send(chat, "9876543210", "");
        assertEquals("market://details?id=com.whatsapp", market.getDataString());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        Screen.install("com.whatsapp");
        // After the install, the same input opens the Conversation component, with the jid built
        // from the prefixed number.
        Intent conversation = send(chat, "9876543210", "");
        assertEquals("com.whatsapp", conversation.getComponent().getPackageName());
        assertEquals("com.whatsapp.Conversation", conversation.getComponent().getClassName());
        assertEquals("919876543210@s.whatsapp.net", conversation.getStringExtra("jid"));
    }

    @Test
    public void emptyFieldsShowASnackbarAndAMessageAloneDoesNothing() {
        DirectChat chat = open();
        // When both fields are empty nothing starts and a snackbar explains why.
        assertNull(send(chat, "", ""));
        assertTrue(Screen.shows(chat, "Please enter phone number & write message"));

        DirectChat other = open();
        // A message without a number starts nothing and shows no snackbar.
        assertNull(send(other, "", "hello"));
        assertFalse(Screen.shows(other, "Please enter phone number & write message"));
    }

    @Test
    public void clearEmptiesBothFields() {
        DirectChat chat = open();
        chat.binding.numberInput.setText("98765");
        chat.binding.messageInput.setText("hello");
        chat.binding.clearButton.performClick();
        assertEquals("", chat.binding.numberInput.getText().toString());
        assertEquals("", chat.binding.messageInput.getText().toString());
    }

    @Test
    public void businessModeOpensWhatsAppBusinessAndIgnoresTheMessage() {
        // The preference is saved before the screen opens, because onCreate reads it to set the
        // switch and its label.
        new PreferencesHelper(RuntimeEnvironment.getApplication()).editor.putBoolean("installedChat", true).apply();
        Screen.install("com.whatsapp.w4b");
        DirectChat chat = open();
        assertTrue(chat.binding.toggle.isChecked());
        assertEquals(chat.getString(R.string.directchatting), chat.binding.toggle.getText().toString());

        // A message is typed, but the assertions check only the business package and the jid.
        Intent intent = send(chat, "9876543210", "hello");
        assertEquals("com.whatsapp.w4b", intent.getComponent().getPackageName());
        assertEquals("919876543210@s.whatsapp.net", intent.getStringExtra("jid"));
    }

    @Test
    public void businessSwitchNeedsWhatsAppBusinessInstalled() {
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        DirectChat chat = open();
        chat.binding.toggle.setChecked(true);
        // A positive answer without the business app installed shows a message, turns the switch
        // back off and saves false.
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screen.shows(chat, "Business Whatsapp not installed\nFisrt install Business Whatsapp"));
        assertFalse(chat.binding.toggle.isChecked());
        assertFalse(prefs.prefs.getBoolean("installedChat", true));

        Screen.install("com.whatsapp.w4b");
        DirectChat again = open();
        again.binding.toggle.setChecked(true);
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        // With the business app installed, a positive answer saves true and restarts DirectChat,
        // which is seen as finishing plus a new start of the same class.
        assertTrue(prefs.prefs.getBoolean("installedChat", false));
        assertTrue(again.isFinishing());
        assertEquals(DirectChat.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void businessSwitchAnsweredNoOrTurnedOffSavesFalse() {
        PreferencesHelper prefs = new PreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.editor.putBoolean("installedChat", true).apply();
        DirectChat chat = open();
        // Turning the switch off saves false at once and finishes the screen for a restart.
        chat.binding.toggle.setChecked(false);
        assertFalse(prefs.prefs.getBoolean("installedChat", true));
        assertTrue(chat.isFinishing());

        DirectChat again = open();
        again.binding.toggle.setChecked(true);
        // A negative answer turns the switch back off and leaves the preference false.
        Screen.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(again.binding.toggle.isChecked());
        assertFalse(prefs.prefs.getBoolean("installedChat", true));
    }

    @Test
    public void purchasedShowsNoNativeAdAndUsesTheOtherInterstitialUnit() {
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setPurchased(true);
        DirectChat chat = open();
        assertEquals(View.GONE, chat.nativeAdView.getVisibility());
        // A purchased user still gets an interstitial, with its unit id expected to be "111".
        assertEquals("111", chat.interstitialAd.a.adUnitId);
    }
}
