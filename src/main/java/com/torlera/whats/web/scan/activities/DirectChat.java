/*
 * Screen that binds its views by hand, shows a toggle set from the "installedChat" preference,
 * and, unless the user has purchased, loads a native ad. On send it opens a chat in WhatsApp or
 * WhatsApp Business for the country code plus the typed number. The business flag is read once in
 * onCreate and stored in the SendClickListener, so turning the toggle off restarts the activity to
 * rebuild that listener. Turning it on opens a confirm dialog whose buttons are handled by the
 * install and uninstall listeners.
 */
package com.torlera.whats.web.scan.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;
import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;
import app.phone.PhoneNumberFormatter;
import app.layout.binding.PhoneLoginBinding;
import app.feature.main.base.core.listeners.BusinessInstallListener;
import app.feature.main.base.core.listeners.BusinessUninstallListener;
import app.feature.main.base.core.listeners.NativeAdLoadListener;
import d.b.a.a.a.g;
import d.d.b.a.a.v.c_2;
import d.d.b.a.a.v.e_2;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.ck2;
import d.d.b.a.e.a.d5;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.vj2;

public class DirectChat extends AppCompatActivity {

    public PhoneLoginBinding binding;
    public PreferencesHelper prefs;

    /**
     * Created in onCreate in both the purchased and unpurchased branches; SendClickListener and
     * AdCallback reach it through their chat field.
     */
    public e_2 interstitialAd;

    /**
     * Found after setContentView, so it refers to the same view held in the binding.
     */
    public TemplateView nativeAdView;

    /**
     * Maps the action bar's Up arrow to back navigation.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views; a missing view ends in an exception naming its id.
        View view = getLayoutInflater().inflate(R.layout.activity_direct_chat, null, false);
        // missingId always holds the id of the view being looked up. When a lookup returns null,
        // the code falls through to the throw with that id. For example, a layout with no
        // phonenumberText view throws an exception naming that resource.
        int missingId = R.id.ccp;
        CountryCodePicker countryPicker = view.findViewById(R.id.ccp);
        if (countryPicker != null) {
            missingId = R.id.clearButton;
            AppCompatButton clearButton = view.findViewById(R.id.clearButton);
            if (clearButton != null) {
                // The root view must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                AppCompatEditText messageText = view.findViewById(R.id.messageText);
                if (messageText != null) {
                    TemplateView nativeAd = view.findViewById(R.id.native_ad);
                    if (nativeAd != null) {
                        AppCompatEditText phoneText = view.findViewById(R.id.phonenumberText);
                        if (phoneText != null) {
                            AppCompatButton sendButton = view.findViewById(R.id.sendButton);
                            if (sendButton != null) {
                                SwitchCompat switchButton = view.findViewById(R.id.switchBtn);
                                if (switchButton != null) {
                                    binding = new PhoneLoginBinding(rootLayout, countryPicker, clearButton, rootLayout,
                                            messageText, nativeAd, phoneText, sendButton, switchButton);
                                    setContentView(rootLayout);

                                    if (getSupportActionBar() != null) {
                                        getSupportActionBar().setTitle(R.string.direct_chat);
                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                    }
                                    prefs = new PreferencesHelper(this);
                                    // Defaults to false, so on first run the screen starts in
                                    // plain WhatsApp mode.
                                    boolean isBusiness = prefs.prefs.getBoolean("installedChat", false);
                                    if (isBusiness) {
                                        // The checked state is set before the change listener is
                                        // attached, so these calls open no dialog and cause no
                                        // restart.
                                        binding.toggle.setChecked(true);
                                        binding.toggle.setText(R.string.directchatting);

                                    } else {
                                        binding.toggle.setChecked(false);
                                        binding.toggle.setText(R.string.business_chat);

                                    }

                                    nativeAdView = findViewById(R.id.native_ad);
                                    // The native ad is loaded only when nothing has been
                                    // purchased.
                                    if (!prefs.isPurchased()) {

                                        g.l(this, "context cannot be null");
                                        vj2 clientFactory = hk2.j.b;
                                        bb adapterCreator = new bb();
                                        sk2 adLoaderBuilder = (sk2) new ck2(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator)
                                                .b(this, false);
                                        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(this);
                                        try {
                                            adLoaderBuilder.X0(new d5(nativeAdListener));
                                        } catch (RemoteException e) {
                                            g.A2("Failed to add google native ad listener", e);
                                        }
                                        d.d.b.a.a.d_2 adLoader = null;
                                        try {
                                            adLoader = new d.d.b.a.a.d_2(this, adLoaderBuilder.e3());
                                        } catch (RemoteException e) {
                                            g.w2("Failed to build AdLoader.", e);
                                        }
                                        d.d.b.a.a.e_2 request = new d.d.b.a.a.e_2.a().a();
                                        adLoader.a(request);

                                        // An interstitial is created in both branches, with
                                        // different unit strings, because the request below and
                                        // SendClickListener use it without a null check.
                                        interstitialAd = new e_2(this);
                                        interstitialAd.c("YOUR_INTERSTITIAL_AD_UNIT_ID");
                                    } else {
                                        interstitialAd = new e_2(this);
                                        interstitialAd.c("111");

                                    }
                                    c_2 adRequest = new c_2.a().a();
                                    interstitialAd.a.c(adRequest.a);
                                    // isBusiness is fixed here for the life of this listener; a
                                    // later toggle change does not reach it.
                                    binding.sendButton.setOnClickListener(new SendClickListener(this, isBusiness));
                                    binding.clearButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            binding.messageInput.setText("");
                                            binding.numberInput.setText("");
                                        }
                                    });

                                    // The formatter receives the country selected at this moment,
                                    // not a live reference, so picking another country later does
                                    // not change how it formats.
                                    binding.numberInput.addTextChangedListener(new PhoneNumberFormatter(this,
                                            binding.countryPicker.getSelectedCountryNameCode(),
                                            binding.countryPicker.getSelectedCountryCodeAsInt(), false));
                                    // The listener is attached last, so the initial setChecked
                                    // calls above never trigger it.
                                    binding.toggle.setOnCheckedChangeListener(new BusinessChatToggleListener());
                                    return;
                                }
                                missingId = R.id.switchBtn;
                            } else {
                                missingId = R.id.sendButton;
                            }
                        } else {
                            missingId = R.id.phonenumberText;
                        }
                    } else {
                        missingId = R.id.native_ad;
                    }
                } else {
                    missingId = R.id.messageText;
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName returns the full name in
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * chat holds the enclosing activity; the install and uninstall listeners receive this object
     * and can reach the activity through that field.
     */
    public class BusinessChatToggleListener implements CompoundButton.OnCheckedChangeListener {
        public final DirectChat chat = DirectChat.this;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                BusinessInstallListener installButtons = new BusinessInstallListener(this);
                BusinessUninstallListener unInstallButtons = new BusinessUninstallListener(this);

                // No preference is written in this branch; the result depends on which dialog
                // button is pressed.
                StatusUtils.showConfirmDialog(getString(R.string.switchTitle), getString(R.string.switchMessage), DirectChat.this, installButtons, unInstallButtons);
            } else {

                // Setting the flag to false and restarting the activity makes onCreate read false
                // and build a new SendClickListener with isBusiness false. The zero transitions
                // hide the restart animation.
                prefs.editor.putBoolean("installedChat", false);
                prefs.editor.apply();
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Called directly by SendClickListener or later by AdCallback; in both cases it reads the
     * current field contents.
     */
    public void sendMessage(boolean isBusiness) {

        if (!isBusiness) {
            String message = String.valueOf(binding.messageInput.getText());
            String phonenumber = String.valueOf(binding.numberInput.getText());
            // If the picker gives "91" and the field holds "98 765-43210", fullNumber is "9198
            // 765-43210", and stripSeparators turns it into "919876543210".
            String fullNumber = binding.countryPicker.getSelectedCountryCode() + phonenumber;
            // True only when both fields are empty. A message with no number matches no branch
            // below, so nothing happens.
            boolean emptyCheck = message.isEmpty() && phonenumber.isEmpty();


            if (emptyCheck) {
                Snackbar.make(binding.root, "Please enter phone number & write message", Snackbar.LENGTH_SHORT).show();
            } else if (!phonenumber.isEmpty() && message.isEmpty()) {
                // A number with no message opens the chat directly, with no text.
                String phno = PhoneNumberUtils.stripSeparators(fullNumber);
                StatusUtils.openWhatsAppChat(DirectChat.this, "com.whatsapp", phno);
            } else if (!phonenumber.isEmpty()) {
                phonenumber = PhoneNumberUtils.stripSeparators(fullNumber);
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // Uri.encode escapes the message so spaces and '&' cannot break the query; for
                    // example, "Hi & bye" becomes "Hi%20%26%20bye".
                    String url = "http://api.whatsapp.com/send?phone=" + phonenumber + "&text=" + Uri.encode(message);
                    sendIntent.setData(Uri.parse(url));
                    startActivity(sendIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String message = String.valueOf(binding.messageInput.getText());
            String phonenumber = String.valueOf(binding.numberInput.getText());
            String fullNumber = binding.countryPicker.getSelectedCountryCode() + phonenumber;
            boolean emptyCheck = message.isEmpty() && phonenumber.isEmpty();


            // In business mode a number opens the chat and the message is ignored. A message alone
            // does nothing, as in the other mode.
            if (emptyCheck) {
                Snackbar.make(binding.root, "Please enter phone number & write message", Snackbar.LENGTH_SHORT).show();
            } else if (!phonenumber.isEmpty()) {
                phonenumber = PhoneNumberUtils.stripSeparators(fullNumber);
                // The business package is targeted, and any message text is not passed on.
                StatusUtils.openWhatsAppChat(DirectChat.this, "com.whatsapp.w4b", phonenumber);

            }
        }
    }


}
