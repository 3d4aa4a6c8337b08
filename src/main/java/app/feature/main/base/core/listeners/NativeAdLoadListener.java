/*
 * When callback a delivers a j object, makes the DirectChat nativeAdView visible, styles it with
 * the lightblue color as its background and passes the object to setNativeAd.
 */
package app.feature.main.base.core.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.activities.DirectChat;

import app.style.BackgroundStyle;
import d.d.b.a.a.w.j;

public class NativeAdLoadListener implements j.a {

    public final DirectChat chat;

    public NativeAdLoadListener(DirectChat chat) {
        this.chat = chat;
    }

    @Override
    public void a(j nativeAd) {
        ColorDrawable background = new ColorDrawable(chat.getResources().
                getColor(R.color.lightblue));

        // Only the background field is set, so every other style field keeps the default
        // BackgroundStyle gives it.
        BackgroundStyle backgroundStyle = new BackgroundStyle();
        backgroundStyle.background = background;

        chat.nativeAdView.setVisibility(View.VISIBLE);
        chat.nativeAdView.setStyles(backgroundStyle);
        chat.nativeAdView.setNativeAd(nativeAd);
    }

}
