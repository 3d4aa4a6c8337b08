/*
 * Binds the views of one media item layout. inflate loads the layout, then looks up the image
 * container, play icon, repost, save and share buttons and thumbnail by ID, and builds the binding
 * only when each one is found. The lookups run in a fixed order inside a labeled block, and the
 * first miss jumps to code that turns the current ID into a resource name for the exception.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlera.whats.web.scan.R;

/**
 * R.layout.item_view
 */
public final class MediaItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final AppCompatImageView repostButton;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatImageView thumbnail;

    public MediaItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adFrame,
                            @NonNull RelativeLayout content, @NonNull AppCompatImageView playIcon,
                            @NonNull AppCompatImageView repostButton, @NonNull AppCompatImageView saveButton,
                            @NonNull AppCompatImageView shareButton, @NonNull AppCompatImageView thumbnail) {
        this.root = rootView;
        // inflate passes the root as content too, so contentLayout and root are the same
        // RelativeLayout.
        this.contentLayout = content;
        this.playIcon = playIcon;
        this.repostButton = repostButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.thumbnail = thumbnail;
    }

    /**
     * Inflates the layout and binds its views; throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching;
        // when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.item_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each step assigns id before its lookup, so when a break leaves the block, id still holds
        // the ID of the view that was not found.
        missingId:
        {
            id = R.id.image_linear_layout;

            LinearLayout image_linear_layout = rootView.findViewById(id);
            if (image_linear_layout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, before the remaining lookups.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.playicon;
            AppCompatImageView playIcon = rootView.findViewById(id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.repostBtn;
            AppCompatImageView repostBtn = rootView.findViewById(id);
            if (repostBtn == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            AppCompatImageView saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            AppCompatImageView shareBtn = rootView.findViewById(id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            AppCompatImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            return new MediaItemBinding(content, image_linear_layout, content, playIcon, repostBtn, saveBtn, shareBtn, thumbnail);
        }
        // For example, if saveBtn is absent, id is R.id.saveBtn and the message ends with that
        // ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
