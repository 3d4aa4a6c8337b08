/*
 * Home screen that routes three cards to the WhatsApp Web, direct chat and status saver screens,
 * asks the Play update service for update info at start, and loads a native ad unless the app is
 * purchased. Back is intercepted: the exit dialog writes "dontAskAgain" through the shared
 * PreferencesHelper as soon as its check box changes, and every later Back press reads that value
 * first.
 */
package com.torlera.whats.web.scan.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;
import app.feature.main.base.core.listeners.PlayStoreClickListener;
import app.feature.main.base.core.listeners.UpdateCompleteListener;
import app.layout.binding.DialogButtonsBinding;

/**
 * Home screen: opens WhatsWeb, DirectChat and StatusSaver. Back asks before leaving unless
 * "don't ask again" was ticked, kept as "dontAskAgain" in MyPreferences.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Public and non-final so that MainActivityTest can replace it with a FakeAppUpdateManager.
     */
    public AppUpdateManager appUpdateManager;
    public PreferencesHelper prefs;
    public TemplateView nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new PreferencesHelper(this);
        findViewById(R.id.whatsWebCard).setOnClickListener(this);
        findViewById(R.id.directChatCard).setOnClickListener(this);
        findViewById(R.id.statusSaverCard).setOnClickListener(this);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The listener receives the AppUpdateInfo once the request succeeds; MainActivityTest
        // expects it to start the immediate update flow only when an update is available.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCompleteListener(this));

        nativeAdView = findViewById(R.id.native_ad);
        // Purchased users get no ad request, and AppStartTest expects the ad view to stay GONE.
        if (!prefs.isPurchased()) {
            StatusUtils.loadNativeAd(this, nativeAdView);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.whatsWebCard) {
            startActivity(new Intent(this, WhatsWeb.class));
        } else if (view.getId() == R.id.directChatCard) {
            startActivity(new Intent(this, DirectChat.class));
        } else {
            // Any clicked view that is neither of the first two cards lands here, so only the
            // three registered cards should ever use this listener.
            startActivity(new Intent(this, StatusSaver.class));
        }
    }

    @Override
    public void onBackPressed() {
        // The preference is read on every Back press, so a tick made in an earlier dialog takes
        // effect the next time.
        if (prefs.prefs.getBoolean("dontAskAgain", false)) {
            finish();
            return;
        }
        // There is no parent here because setView on the dialog gives the view its parent.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // The binding is built by hand, and the cast requires dialog_exit to have a LinearLayout
        // as its root.
        DialogButtonsBinding buttons = new DialogButtonsBinding((LinearLayout) view,
                view.findViewById(R.id.positiveButton), view.findViewById(R.id.negativeButton),
                view.findViewById(R.id.checkBox));
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(buttons.root).create();
        // MainActivityTest expects this button to open the store listing and close the dialog
        // without finishing the activity.
        buttons.positiveButton.setOnClickListener(new PlayStoreClickListener(this, dialog));
        buttons.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        buttons.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The value is saved on each change, not when the dialog closes, so ticking the
                // box and then dismissing the dialog still keeps it.
                prefs.editor.putBoolean("dontAskAgain", checked);
                prefs.editor.apply();
            }
        });
        dialog.show();
    }
}
