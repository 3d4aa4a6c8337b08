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
        // The path is looked up by the captured index at click time and passed to onSave, not
        // copied earlier.
        File file = new File(adapter.paths.get(position));
        adapter.listener.onSave(file.getPath());
    }
}
