package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageShareListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageShareListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        int i = this.position;
        // Going through File normalizes the path string, for example by collapsing duplicate
        // separators, before it reaches onError.
        File file = new File(imageAdapter.paths.get(i));
        imageAdapter.listener.onError(file.getPath());
    }
}
