/*
 * Shows a list of image file paths in a RecyclerView, one row per path, with the file loaded as
 * the thumbnail by URI. Each bind attaches new click listeners that capture this adapter and the
 * row index. When tapped, they look the path up in paths and pass it to the shared ActionListener.
 * The static ImagesFragment.folderType decides whether the row's save button saves or deletes.
 */
package app.feature.main.base.core.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlera.whats.web.scan.R;

import java.io.File;
import java.util.ArrayList;

import app.layout.binding.MediaItemBinding;
import app.listener.ActionListener;
import status.saver.ImagesFragment;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<String> paths;
    public final ActionListener listener;

    public ImageAdapter(ArrayList<String> paths, ActionListener listener) {
        this.paths = paths;
        this.listener = listener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public MediaItemBinding binding;

        public ImageViewHolder(MediaItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(MediaItemBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder vHolder = (ImageViewHolder) holder;
        // The play icon is hidden on every bind because image rows use the same item layout that
        // VideoAdapter wires the play icon on.
        vHolder.binding.playIcon.setVisibility(View.GONE);

        File imageFile = new File(paths.get(position));
        Uri imageUri = Uri.fromFile(imageFile);
        vHolder.binding.thumbnail.setImageURI(imageUri);

        // A folderType of 1 or 3 makes the button save, and 2 or 4 makes it delete. Any other
        // value leaves the icon and listener from whatever row this recycled holder showed before.
        switch (ImagesFragment.folderType) {
            case 1:
            case 3:
                vHolder.binding.saveButton.setImageResource(R.drawable.ic_save);
                vHolder.binding.saveButton.setOnClickListener
                        (new ImageSaveListener(this, position));
                break;
            case 2:
            case 4:
                vHolder.binding.saveButton.setImageResource(R.drawable.ic_delete);
                vHolder.binding.saveButton.setOnClickListener
                        (new ImageDeleteListener(this, position));
                break;
        }

        // These listeners are replaced on every bind, so a recycled holder never keeps the index
        // of the row it showed before.
        vHolder.binding.contentLayout.setOnClickListener(new ImageOpenListener(this, position));
        vHolder.binding.repostButton.setOnClickListener(new ImageRepostListener(this, position));
        vHolder.binding.shareButton.setOnClickListener(new ImageShareListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count follows the live paths list, so changes to that list must be reported to the
        // adapter before the next layout.
        return paths.size();
    }

}
