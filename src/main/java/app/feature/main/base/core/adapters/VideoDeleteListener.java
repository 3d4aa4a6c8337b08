package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoDeleteListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoDeleteListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        int i = this.position;
        // Unlike the other row actions, onProgress receives the bound index alongside the path,
        // not just the path.
        File file = new File(videoAdapter.paths.get(i));
        videoAdapter.listener.onProgress(file.getPath(), i);
    }
}
