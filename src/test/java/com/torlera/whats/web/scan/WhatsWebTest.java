/*
 * Checks that the WhatsWeb screen loads web.whatsapp.com in its WebView with JavaScript and DOM
 * storage on and a desktop user agent, shows a help dialog on start that closes on its positive
 * button, and moves its progress bar with page progress.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import com.torlera.whats.web.scan.activities.WhatsWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WhatsWebTest {

    @Test
    public void loadsWhatsAppWebAsADesktopBrowserWithTheLinkHelp() {
        WhatsWeb activity = Robolectric.buildActivity(WhatsWeb.class).setup().get();

        assertEquals("https://web.whatsapp.com/", shadowOf(activity.binding.webView).getLastLoadedUrl());
        WebSettings settings = activity.binding.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // A desktop user agent is expected: Windows NT present, Mobile absent.
        assertTrue(settings.getUserAgentString().contains("Windows NT"));
        assertFalse(settings.getUserAgentString().contains("Mobile"));

        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        ((AlertDialog) help).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help.isShowing());
    }

    @Test
    public void progressBarFollowsThePageAndHidesWhenLoaded() {
        WhatsWeb activity = Robolectric.buildActivity(WhatsWeb.class).setup().get();
        // Calling onProgressChanged on the WebChromeClient the activity installed mimics page
        // loading without a network.
        android.webkit.WebChromeClient chrome = shadowOf(activity.binding.webView).getWebChromeClient();

        chrome.onProgressChanged(activity.binding.webView, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());

        // At 100 the page has loaded, and the bar is hidden.
        chrome.onProgressChanged(activity.binding.webView, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }
}
