/*
 * Wraps a single FrameLayout as a ViewBinding; getRoot returns the same view passed to the
 * constructor.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
