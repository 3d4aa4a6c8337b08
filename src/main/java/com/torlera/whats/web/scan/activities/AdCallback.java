/*
 * Callback whose b() override builds a fresh request, passes it to the activity's interstitial,
 * then sends the message with the listener's business flag.
 */
package com.torlera.whats.web.scan.activities;

import d.d.b.a.a.c_2;

public class AdCallback extends c_2 {

    public final SendClickListener listener;

    public AdCallback(SendClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void b() {
        d.d.b.a.a.v.c_2 ad = new d.d.b.a.a.v.c_2.a().a();
        listener.chat.interstitialAd.b(ad);

        listener.chat.sendMessage(listener.business);
    }


}
