package app.feature.main.base.core.adapters;

import android.view.View;

import java.io.File;

public final class ImageRenameListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageRenameListener(ImageAdapter imageAdapter, int i) {
        this.adapter = imageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        int i = this.position;
        // The captured index is resolved against the live paths list, and the resulting path goes
        // to onCancel.
        File file = new File(imageAdapter.paths.get(i));
        imageAdapter.listener.onCancel(file.getPath());
    }
}
