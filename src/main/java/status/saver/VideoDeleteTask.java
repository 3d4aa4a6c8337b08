package status.saver;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

// Class for delete video task
public final class VideoDeleteTask implements Runnable {
    public final VideoFragment fragment;
    public final String filePath;
    /**
     * This is the index into videoPaths taken when the dialog opened. It must still point at
     * filePath when this runs.
     */
    public final int position;

    // Constructor to initialize the fragment, file path, and position
    public VideoDeleteTask(VideoFragment fragment, String filePath, int position) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.position = position;
    }

    @Override
    public final void run() {
        // Delete the video file
        File fileToDelete = new File(filePath);
        // If the file no longer exists, nothing changes and no snackbar appears.
        if (fileToDelete.exists()) {
            if (fileToDelete.delete()) {
                // The list is changed only after delete() succeeds, so it matches the folder.
                fragment.videoPaths.remove(position);
                // Notify the adapter that the video has been removed
                fragment.videoAdapter.notifyItemRemoved(position);
                // Notify the adapter that the following items have changed
                fragment.videoAdapter.notifyItemRangeChanged(position, fragment.videoPaths.size());
                // Notify the adapter that the data set has changed
                fragment.videoAdapter.notifyDataSetChanged();
                // Show a snackbar indicating that the video has been deleted successfully
                Snackbar.make(fragment.binding.contentLayout, "Video deleted successfully", Snackbar.LENGTH_SHORT).show();
            } else {
                // Show a snackbar indicating that the video deletion failed
                Snackbar.make(fragment.binding.contentLayout, "Video deleted failed", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
