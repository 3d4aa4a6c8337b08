package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoShareListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoShareListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The captured index is resolved against the live paths list, and the resulting path goes
        // to onShare.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onShare(file.getPath());
    }
}
