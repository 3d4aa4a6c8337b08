package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class VideoOpenListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoOpenListener(VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // A content-area tap reports onOpen. The play icon uses the same callback, so both
        // taps behave alike.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onOpen(file.getPath());
    }
}
