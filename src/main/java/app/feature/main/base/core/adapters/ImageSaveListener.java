package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageSaveListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageSaveListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        int i = this.position;
        // The path is looked up by the captured index at click time and passed to onAction, not
        // copied earlier.
        File file = new File(imageAdapter.paths.get(i));
        imageAdapter.listener.onAction(file.getPath());
    }
}
