/*
 * Holds the ConstraintLayout root and the Toolbar of a toolbar-and-tabs screen, built from views
 * the caller has already found, with getRoot returning that root.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ToolbarTabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
                              @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
                              @NonNull ViewPager viewpager) {
        this.root = rootView;
        this.toolbar = toolbar;

    }

    @NonNull
    @Override
    public View getRoot() {
        // This returns the ConstraintLayout given as rootView, not the one given as content.
        return root;
    }
}
