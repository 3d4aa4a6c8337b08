/*
 * Click handler for the send button. If interstitialAd.a() returns true it calls d() instead of
 * sending; otherwise it sends at once. In either case it then registers an AdCallback on the ad,
 * which sends later with the same business flag.
 */
package com.torlera.whats.web.scan.activities;

import android.view.View;

public class SendClickListener implements View.OnClickListener {
    public final DirectChat chat;
    /**
     * Fixed at construction; DirectChat rebuilds this listener by restarting when the mode
     * changes.
     */
    public final boolean business;

    public SendClickListener(DirectChat chat, boolean isBusiness) {

        this.chat = chat;
        business = isBusiness;
    }

    @Override
    public void onClick(View view) {

        try {
            // Show the ad or call chat.sendMessage() directly
            if (chat.interstitialAd != null && chat.interstitialAd.a()) {
                chat.interstitialAd.d();
            } else {
                chat.sendMessage(business);
            }
            chat.interstitialAd.a.a(new AdCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
