package status.saver;

import app.ads.StatusUtils;

// Class for refresh video task
public final class VideoRefreshTask implements Runnable {
    public final VideoFragment fragment;

    // Constructor to initialize the fragment
    public VideoRefreshTask(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Once the view is gone there is nothing to refresh; a new view loads the list itself.
        if (fragment.binding == null) {
            return;
        }
        // Clearing first makes a refresh replace the list instead of appending to it. A folderType
        // outside 1 to 4 leaves it empty.
        fragment.videoPaths.clear();

        // Load files from appropriate directories based on folder type
        if (VideoFragment.folderType == 1) {
            fragment.loadFiles(StatusUtils.statusDirectory);
        } else if (VideoFragment.folderType == 2) {
            fragment.loadFiles(StatusUtils.statusSaverDirectory);
        } else if (VideoFragment.folderType == 3) {
            fragment.loadFiles(StatusUtils.businessStatusDirectory);
        } else if (VideoFragment.folderType == 4) {
            fragment.loadFiles(StatusUtils.businessStatusSaverDirectory);
        }

        // Stop the refresh animation
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Set the adapter to the RecyclerView and update the dataset
        fragment.binding.recyclerView.setAdapter(fragment.videoAdapter);
        // This is posted through a Handler, so views are touched on the thread that called
        // onRefresh.
        fragment.videoAdapter.notifyDataSetChanged();
    }
}
