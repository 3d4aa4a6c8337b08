/*
 * Binds the status screen layout. inflate loads it, casts the root to LinearLayout, then looks up
 * the native ad view, empty-state text, recycler view and swipe-refresh container by ID. The first
 * failed lookup leaves the labeled block and raises an exception naming that ID, and only a full
 * set builds the binding. root and contentLayout end up as the same view.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;
import com.torlera.whats.web.scan.utils.AutoFitRecyclerView;

/**
 * R.layout.fragment_status
 */
public final class StatusFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AutoFitRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView emptyText;

    public StatusFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                 @NonNull TemplateView native_ad, @NonNull AppCompatTextView emptyText,
                                 @NonNull AutoFitRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;

    }

    /**
     * Inflates the layout and binds its views; throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params; because the view is added
        // afterward, parent must be non-null whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_status, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The cast runs before any lookup, so a layout whose root is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view message.
        LinearLayout root_layout = (LinearLayout) rootView;
        int id;
        // id is reassigned before each lookup, so a break carries the ID of the view that was not
        // found; for example, with no recycler_view in the layout, id is R.id.recycler_view when
        // the exception is built.
        missingId:
        {
            id = R.id.native_ad;

            TemplateView native_ad = rootView.findViewById(id);
            if (native_ad == null) {
                break missingId;
            }

            id = R.id.noFiles;
            AppCompatTextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            AutoFitRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // root_layout fills both rootView and contentLayout, so both fields refer to one
            // LinearLayout.
            return new StatusFragmentBinding(root_layout, root_layout, native_ad, emptyText, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
