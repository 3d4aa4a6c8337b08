package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoSaveListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoSaveListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The path is looked up by the captured index at click time and passed to onSave, not
        // copied earlier.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onSave(file.getPath());
    }
}
