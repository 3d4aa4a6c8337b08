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
        // Unlike the other row actions, onDelete receives the bound index alongside the path,
        // not just the path.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onDelete(file.getPath(), position);
    }
}
