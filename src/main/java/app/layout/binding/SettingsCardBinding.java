/*
 * Holds the views of a settings card layout: an outer card, a container, title and subtitle cards
 * and a switch. The views arrive already found, and getRoot returns the outer LinearLayout.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlera.whats.web.scan.nativetemplates.TemplateView;

public final class SettingsCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView titleCard;

    @NonNull
    public final CardView subtitleCard;

    @NonNull
    public final SwitchCompat toggle;

    /**
     * Arguments are matched by position. card, titleCard and subtitleCard share the CardView type,
     * and rootView and container share LinearLayout, so a misordered call still compiles and binds
     * the wrong views.
     */
    public SettingsCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
                               @NonNull LinearLayout container, @NonNull TemplateView native_ad_container,
                               @NonNull CardView titleCard, @NonNull CardView subtitleCard,
                               @NonNull SwitchCompat toggle) {
        this.root = rootView;
        this.card = card;
        this.container = container;
        this.titleCard = titleCard;
        this.subtitleCard = subtitleCard;
        this.toggle = toggle;

    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
