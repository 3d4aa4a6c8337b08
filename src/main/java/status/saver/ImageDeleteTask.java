package status.saver;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

// Class for delete image task
public final class ImageDeleteTask implements Runnable {
    public final ImagesFragment fragment;
    public final String filePath;
    /**
     * This is the index into imagePaths taken when the dialog opened. It must still point at
     * filePath when this runs.
     */
    public final int position;

    /**
     * Constructor for ImageDeleteTask.
     *
     * @param fragment  The ImagesFragment instance.
     * @param filePath  The file path of the image to be deleted.
     * @param position  The position of the image in the RecyclerView.
     */
    public ImageDeleteTask(ImagesFragment fragment, String filePath, int position) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.position = position;
    }

    /**
     * If the file is already gone, nothing changes and no snackbar appears. The list is edited
     * only after delete() succeeds, so list and folder stay in step.
     */
    @Override
    public final void run() {
        // Get the file to be deleted
        File fileToDelete = new File(filePath);

        // Check if the file exists
        if (fileToDelete.exists()) {
            // Attempt to delete the file
            if (fileToDelete.delete()) {
                // Update the UI if deletion was successful
                fragment.imagePaths.remove(position);

                // Notify the adapter about the removal and data set changes
                fragment.imageAdapter.notifyItemRemoved(position);
                // Items after position move down by one, so they need rebinding.
                fragment.imageAdapter.notifyItemRangeChanged(position, fragment.imagePaths.size());
                fragment.imageAdapter.notifyDataSetChanged();

                // Show a snackbar indicating successful deletion
                Snackbar.make(fragment.binding.contentLayout, "Image deleted successfully", Snackbar.LENGTH_SHORT).show();
            } else {
                // Show a snackbar indicating failed deletion
                Snackbar.make(fragment.binding.contentLayout, "Image deleted failed", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
