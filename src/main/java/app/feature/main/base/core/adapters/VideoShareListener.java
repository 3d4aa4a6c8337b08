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
        VideoAdapter videoAdapter = this.adapter;
        int i = this.position;
        // The index is fixed at bind time and resolved on click, so paths must not reorder before
        // rebinding.
        File file = new File(videoAdapter.paths.get(i));
        videoAdapter.listener.onError(file.getPath());
    }
}
