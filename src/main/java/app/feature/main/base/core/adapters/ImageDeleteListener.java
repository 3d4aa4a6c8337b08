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
        ImageAdapter imageAdapter = this.adapter;
        int i = this.position;
        // Unlike the other row actions, onProgress receives the bound index alongside the path,
        // not just the path.
        File file = new File(imageAdapter.paths.get(i));
        imageAdapter.listener.onProgress(file.getPath(), i);
    }
}
