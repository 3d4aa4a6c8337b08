package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoRenameListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoRenameListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        int i = this.position;
        // The captured index is resolved against the live paths list, and the resulting path goes
        // to onCancel.
        File file = new File(videoAdapter.paths.get(i));
        videoAdapter.listener.onCancel(file.getPath());
    }
}
