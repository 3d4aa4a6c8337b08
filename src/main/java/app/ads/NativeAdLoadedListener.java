/*
 * Callback for j.a: when a is called, it gives the stored TemplateView a light-blue
 * BackgroundStyle, makes the view visible and passes it the received object.
 * StatusUtils.loadNativeAd creates one listener per load, wraps it in d5 and registers it with the
 * loader builder.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import app.style.BackgroundStyle;
import d.d.b.a.a.w.j;

public final class NativeAdLoadedListener implements j.a {

    public NativeAdLoadedListener(Context context, TemplateView templateView) {
        this.context = context;
        this.templateView = templateView;
    }
    @Override
    public final void a(j nativeAd) {
        Context context = this.context;
        TemplateView templateView= this.templateView;
        ColorDrawable background = new ColorDrawable(context.getResources().getColor(R.color.lightblue));
        BackgroundStyle nativeTemplateStyle = new BackgroundStyle();
        nativeTemplateStyle.background = background;
        // Only this callback makes the view visible, so if no result ever arrives the view keeps
        // its layout's visibility.
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(nativeTemplateStyle);
        templateView.setNativeAd(nativeAd);
    }
    public final Context context;
    public final TemplateView templateView;
}
