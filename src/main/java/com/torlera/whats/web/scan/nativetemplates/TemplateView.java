/*
 * A FrameLayout that inflates one template layout and keeps it hidden until setNativeAd is called.
 * The layout id comes from the first attribute in StyleIds.ids and falls back to gnt_template_view
 * when that attribute is unset. The template is inflated once in the constructor, and both setters
 * work on that single child.
 */
package com.torlera.whats.web.scan.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torlera.whats.web.scan.R;

import app.feature.main.base.core.StyleIds;
import app.style.BackgroundStyle;
import d.d.b.a.a.w.j;

/**
 * Shows a native ad in the template layout named by the gnt_template_type attribute; the
 * template stays hidden until an ad is set.
 */
public class TemplateView extends FrameLayout {

    public final int templateType;
    public final View template;
    public j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the returned array holds the first attribute listed in StyleIds.ids.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleIds.ids, 0, 0);
        try {
            templateType = attributes.getResourceId(0, R.layout.gnt_template_view);
        } finally {
            // Recycling happens in finally, so the TypedArray is handed back even if reading it
            // throws.
            attributes.recycle();
        }
        // Passing this as the parent with attachToRoot false lets the template's layout params be
        // resolved for a FrameLayout, and addView then attaches it.
        template = LayoutInflater.from(context).inflate(templateType, this, false);
        template.setVisibility(View.GONE);
        addView(template);
    }

    public void setStyles(BackgroundStyle styles) {
        // A style without a background leaves the template's current background in place.
        if (styles.background != null) {
            template.setBackground(styles.background);
        }
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
        // Nothing in this class hides the template again, and a null ad still makes it visible.
        template.setVisibility(View.VISIBLE);
    }
}
