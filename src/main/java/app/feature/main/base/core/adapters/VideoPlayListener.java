/*
 * Handles a tap on a video row's play icon by sending the path at the captured index to the
 * listener's onOpen. This is the same call a content-area tap makes, so both open the video the
 * same way.
 */
package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoPlayListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoPlayListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(adapter.paths.get(position));
        adapter.listener.onOpen(file.getPath());
    }
}
