/*
 * Entry screen for saved statuses. Two cards pick a folder type, which is written to static fields
 * of ImagesFragment and VideoFragment before StatusTabs starts. The switch for the business mode
 * is backed by the "installed" preference. That preference is read once in onCreate, so changing
 * the mode means restarting the activity. Each create also requests storage permissions, creates
 * both status folders and loads a native ad unless the app is purchased.
 */
package com.torlera.whats.web.scan.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;
import app.feature.main.base.core.listeners.StatusInstallListener;
import app.feature.main.base.core.listeners.StatusUninstallListener;
import app.layout.binding.SettingsCardBinding;
import status.saver.ImagesFragment;
import status.saver.VideoFragment;

/**
 * Opens the recent or saved statuses of WhatsApp, or of WhatsApp Business when the "installed"
 * preference is set.
 */
public class StatusSaver extends AppCompatActivity implements View.OnClickListener {

    public SettingsCardBinding binding;
    public PreferencesHelper prefs;
    public TemplateView nativeAdView;
    /**
     * This is a snapshot taken in onCreate, and the switch listener never updates it. A restart is
     * what brings a new value into effect.
     */
    public boolean isBusiness;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_status_saver, null, false);
        nativeAdView = view.findViewById(R.id.native_ad);
        binding = new SettingsCardBinding((LinearLayout) view, view.findViewById(R.id.card),
                view.findViewById(R.id.container), nativeAdView, view.findViewById(R.id.titleCard),
                view.findViewById(R.id.subtitleCard), view.findViewById(R.id.toggle));
        setContentView(binding.root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        prefs = new PreferencesHelper(this);
        isBusiness = prefs.prefs.getBoolean("installed", false);
        // The switch is set before its listener is attached, so showing the saved state never
        // opens the dialog or starts a restart.
        binding.toggle.setChecked(isBusiness);

        // Only the write permission is checked, and both permissions are requested together under
        // request code 1. The request is asynchronous, so the folder creation below runs without
        // waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Both folders are created whatever the current mode is.
        StatusUtils.createFolder(this, "/Torlera/Status Saver");
        StatusUtils.createFolder(this, "/Torlera/Business Status Saver");

        binding.card.setOnClickListener(this);
        binding.titleCard.setOnClickListener(this);
        binding.subtitleCard.setOnClickListener(this);
        binding.toggle.setOnCheckedChangeListener(new BusinessStatusToggleListener());

        if (!prefs.isPurchased()) {
            StatusUtils.loadNativeAd(this, nativeAdView);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.subtitleCard) {
            // The subtitle card opens the app itself instead of the tabs. The package is the
            // business one only when isBusiness was true at create time.
            StatusUtils.openWhatsApp(this, isBusiness ? "com.whatsapp.w4b" : "com.whatsapp", binding.root);
            return;
        }
        // 1 recent and 2 saved statuses; 3 and 4 are the same for WhatsApp Business.
        int folderType = (view == binding.card ? 1 : 2) + (isBusiness ? 2 : 0);
        // Example: the main card in business mode gives 1 + 2 = 3, and the title card in normal
        // mode gives 2 + 0 = 2. The fields are static, so the value stays for any StatusTabs
        // started later until the next click here.
        ImagesFragment.folderType = folderType;
        VideoFragment.folderType = folderType;
        startActivity(new Intent(this, StatusTabs.class));
    }

    public class BusinessStatusToggleListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * The outer activity, which is handed to the confirm dialog as its context.
         */
        public final StatusSaver saver = StatusSaver.this;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // On: the dialog's listeners save the choice. Off: saved at once and restarted.
            if (isChecked) {
                // This listener is passed to both dialog listeners, so they can reach the activity
                // through saver.
                StatusUtils.showConfirmDialog(getString(R.string.switchTitle), getString(R.string.switchMessage),
                        saver, new StatusInstallListener(this), new StatusUninstallListener(this));
            } else {
                // apply updates the in-memory preferences at once, so the restarted activity's
                // onCreate already reads false.
                prefs.editor.putBoolean("installed", false);
                prefs.editor.apply();
                finish();
                // The animations for both finishing and starting are set to none, so the restart
                // with the same intent looks like an in-place refresh.
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        }
    }
}
