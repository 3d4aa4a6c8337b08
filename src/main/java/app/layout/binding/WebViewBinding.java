/*
 * Binds a web page screen: the root LinearLayout, a WebView and a ProgressBar. The ad frame is
 * passed as a FrameBinding rather than as a view.
 */
package app.layout.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * adFrame is itself a binding, so callers must build the FrameBinding first and then pass it
     * in with the other views.
     */
    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameBinding adFrame,
                          @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.webView = webView;

    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
