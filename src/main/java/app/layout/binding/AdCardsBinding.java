/*
 * Holds view references for a card-based ad layout. The constructor copies the views it keeps into
 * final fields, and getRoot returns the top card, so callers reach the whole hierarchy through
 * that card.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlera.whats.web.scan.nativetemplates.TemplateView;

public final class AdCardsBinding implements ViewBinding {

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final TemplateView adView;

    @NonNull
    public final CardView footerCard;

    public AdCardsBinding(@NonNull CardView topCard, @NonNull CardView topContainer,
                          @NonNull CardView bottomCard, @NonNull LinearLayoutCompat adContainer,
                          @NonNull AppCompatTextView adNotAvailable, @NonNull TemplateView adView,
                          @NonNull CardView footerCard) {
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.adView = adView;
        this.footerCard = footerCard;

    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the same object as the topCard field, so attaching or removing getRoot()
        // also moves topCard.
        return topCard;
    }
}
