package status.saver;

import app.ads.StatusUtils;

// Class for refresh image task
public final class RefreshRunnable implements Runnable {
    public final ImagesFragment fragment;

    // Constructor to initialize the fragment
    public RefreshRunnable(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clearing first makes a refresh replace the list instead of appending to it. A folderType
     * outside 1 to 4 leaves the list empty. Once the view is gone there is nothing to refresh; a
     * new view loads the list itself.
     */
    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        // Reload the image list
        fragment.imagePaths.clear();

        // Load files from appropriate directory based on folderType
        if (ImagesFragment.folderType == 1) {
            fragment.loadFiles(StatusUtils.statusDirectory);
        } else if (ImagesFragment.folderType == 2) {
            fragment.loadFiles(StatusUtils.statusSaverDirectory);
        } else if (ImagesFragment.folderType == 3) {
            fragment.loadFiles(StatusUtils.businessStatusDirectory);
        } else if (ImagesFragment.folderType == 4) {
            fragment.loadFiles(StatusUtils.businessStatusSaverDirectory);
        }

        // Stop refreshing the swipe refresh layout
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Set the adapter to the RecyclerView and notify the adapter that the data set has changed
        fragment.binding.recyclerView.setAdapter(fragment.imageAdapter);
        // This is posted through a Handler, so it runs on the thread that called onRefresh.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
