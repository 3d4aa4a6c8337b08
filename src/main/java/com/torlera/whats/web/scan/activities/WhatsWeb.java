/*
 * Shows the WhatsApp Web site in a WebView that has scripts and DOM storage enabled and a desktop
 * user agent, with a progress bar that follows each load. Every onCreate also shows an information
 * dialog, whose OK button is handled by DialogDismissListener, in front of the loading page.
 */
package com.torlera.whats.web.scan.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whats.web.scan.R;

import app.feature.main.base.core.listeners.DialogDismissListener;
import app.layout.binding.FrameBinding;
import app.layout.binding.WebViewBinding;

/**
 * WhatsApp Web in a WebView. The desktop user agent makes the site offer its QR login page.
 */
public class WhatsWeb extends AppCompatActivity {

    public static final String URL = "https://web.whatsapp.com/";
    /**
     * This string replaces the WebView's default user agent for every request the page makes.
     */
    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) "
            + "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

    public WebViewBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_whats_web, null, false);
        binding = new WebViewBinding((LinearLayout) view,
                new FrameBinding((FrameLayout) view.findViewById(R.id.adFrame)),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.webView));
        setContentView(binding.root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        WebSettings settings = binding.webView.getSettings();
        // DOM storage turns on the localStorage and sessionStorage APIs for the page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(DESKTOP_USER_AGENT);
        // Links open in this WebView, not in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.progressBar.setProgress(progress);
                // Example: at 40 the bar shows 40 and stays visible, and at 100 it is hidden. It
                // appears again if a later load reports less than 100.
                binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // The load starts before the dialog is shown, so the page loads behind it.
        binding.webView.loadUrl(URL);

        // onCreate runs again whenever the activity is recreated, for example on rotation, so the
        // dialog comes back each time.
        new AlertDialog.Builder(this)
                .setTitle(R.string.link_title)
                .setMessage(R.string.link_message)
                .setPositiveButton(android.R.string.ok, new DialogDismissListener(this))
                .show();
    }
}
