package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageRepostListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageRepostListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Going through File normalizes the path string, for example by collapsing duplicate
        // separators, before it reaches onRepost.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onRepost(file.getPath());
    }
}
