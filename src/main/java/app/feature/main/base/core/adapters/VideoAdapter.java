/*
 * Shows a list of video file paths in a RecyclerView, one row per path, with a thumbnail made from
 * each file. On each bind, the row's buttons get new click listeners that capture this adapter and
 * the row index. When tapped, they look the path up in paths and pass it to the shared
 * ActionListener. The static VideoFragment.folderType decides whether the save button saves or
 * deletes. Unlike ImageAdapter, this adapter leaves the play icon visible and wires it up.
 */
package app.feature.main.base.core.adapters;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlera.whats.web.scan.R;

import java.io.File;
import java.util.ArrayList;

import app.layout.binding.MediaItemBinding;
import app.listener.ActionListener;
import status.saver.VideoFragment;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<String> paths;
    public final ActionListener listener;

    public VideoAdapter(ArrayList<String> paths, ActionListener listener) {
        this.paths = paths;
        this.listener = listener;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public MediaItemBinding binding;

        public VideoViewHolder(MediaItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(MediaItemBinding.
                inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vHolder = (VideoViewHolder) holder;

        File videoFile = new File(paths.get(position));
        // The thumbnail is decoded synchronously during the bind, on whichever thread binds the
        // row. If no frame can be extracted, the method returns null and the thumbnail view is
        // cleared.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoFile.
                getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        vHolder.binding.thumbnail.setImageBitmap(thumbnail);

        // A folderType of 1 or 3 makes the button save, and 2 or 4 makes it delete. Any other
        // value keeps the icon and listener left on the recycled holder.
        switch (VideoFragment.folderType) {
            case 1:
            case 3:
                vHolder.binding.saveButton.setImageResource(R.drawable.ic_save);
                vHolder.binding.saveButton.setOnClickListener
                        (new VideoSaveListener(this, position));
                break;
            case 2:
            case 4:
                vHolder.binding.saveButton.setImageResource(R.drawable.ic_delete);
                vHolder.binding.saveButton.setOnClickListener
                        (new VideoDeleteListener(this, position));
                break;
        }

        // The content tap and the play icon both report onOpen with the same path.
        vHolder.binding.contentLayout.setOnClickListener(new VideoOpenListener(this, position));
        vHolder.binding.playIcon.setOnClickListener(new VideoPlayListener(this, position));
        vHolder.binding.repostButton.setOnClickListener(new VideoRepostListener(this, position));
        vHolder.binding.shareButton.setOnClickListener(new VideoShareListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

}
