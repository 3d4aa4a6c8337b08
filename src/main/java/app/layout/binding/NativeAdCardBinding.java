/*
 * Groups the views of a native ad card layout: the root LinearLayout, an icon and four CardViews
 * for media, headline, body and call to action. The views arrive already found and are exposed as
 * final fields, with getRoot returning the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlera.whats.web.scan.nativetemplates.TemplateView;

public final class NativeAdCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CardView mediaCard;

    @NonNull
    public final CardView headlineCard;

    @NonNull
    public final CardView bodyCard;

    @NonNull
    public final CardView callToActionCard;

    /**
     * The TemplateView argument sits between mediaCard and iconView. Arguments are matched by
     * position and four of them are CardViews, so reordering those still compiles and binds the
     * wrong cards.
     */
    public NativeAdCardBinding(@NonNull LinearLayout rootView, @NonNull CardView mediaCard,
                               @NonNull TemplateView ad_view, @NonNull AppCompatImageView iconView,
                               @NonNull CardView headlineCard, @NonNull CardView bodyCard,
                               @NonNull CardView callToActionCard) {
        this.root = rootView;
        this.mediaCard = mediaCard;
        this.iconView = iconView;
        this.headlineCard = headlineCard;
        this.bodyCard = bodyCard;
        this.callToActionCard = callToActionCard;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
