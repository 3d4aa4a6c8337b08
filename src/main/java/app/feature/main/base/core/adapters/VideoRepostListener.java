/*
 * Handles a click on one video item by reading the path at its fixed position in the adapter's
 * paths and passing it, routed through File, to the adapter listener's onRepost.
 */
package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoRepostListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoRepostListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The path is read when clicked, so it reflects the adapter's paths at that moment.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onRepost(file.getPath());
    }
}
