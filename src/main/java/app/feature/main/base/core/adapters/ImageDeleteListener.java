package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageDeleteListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageDeleteListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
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
