/*
 * Forwards a tap on an image row's content area to the listener's onOpen. It passes the path found
 * at the captured index in the adapter's live paths list, looked up at click time.
 */
package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageOpenListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageOpenListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(adapter.paths.get(position));
        adapter.listener.onOpen(file.getPath());
    }
}
