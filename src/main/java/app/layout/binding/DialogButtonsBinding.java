/*
 * Bundles the root, a check box and two buttons of a dialog layout, taking views the caller has
 * already found; getRoot returns the LinearLayout that holds them.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    /**
     * The parameter order differs from the field order, and both buttons share one type, so
     * swapping the two button arguments still compiles and binds the wrong buttons.
     */
    public DialogButtonsBinding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
                                @NonNull AppCompatCheckBox checkBox) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
