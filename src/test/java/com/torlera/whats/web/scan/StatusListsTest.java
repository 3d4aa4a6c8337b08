/*
 * Drives the StatusTabs screen under Robolectric against real files on the host disk. Before each
 * test, placeStatuses empties both status folders named by StatusUtils, points external storage at
 * their shared ancestor and writes four status files. Each test then calls open with a folder
 * type, which sets the static folderType of both fragments before building the activity. Helpers
 * find a fragment, lay it out at 1080x1920 so its rows exist, and pop the next started intent.
 * Tests cover listing, the empty state, saving through MediaStore, deleting with a confirmation
 * dialog, the view, share and repost intents, and refreshing.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlera.whats.web.scan.activities.StatusTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import app.ads.PreferencesHelper;
import app.ads.StatusUtils;
import app.layout.binding.MediaItemBinding;
import app.feature.main.base.core.adapters.ImageAdapter;
import app.feature.main.base.core.adapters.VideoAdapter;
import d.d.b.a.e.a.FullScreenAd;
import status.saver.ImagesFragment;
import status.saver.VideoFragment;

/**
 * Native graphics mode makes Robolectric run Bitmap and Canvas on real pixel data instead of
 * shadow objects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusListsTest {

    /**
     * The controller is kept so a test can drive the activity's later lifecycle steps, as the last
     * test does with pause, stop and destroy.
     */
    private ActivityController<StatusTabs> controller;
    private StatusTabs tabs;

    @Before
    public void placeStatuses() throws IOException {
        // The FileProvider's external root is the folder the status folders live in.
        File root = new File(StatusUtils.statusDirectory).getParentFile().getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Both folders are created and emptied, so files saved or written by an earlier test
        // cannot change this test's counts; only each folder's direct entries are removed.
        for (String folder : new String[]{StatusUtils.statusDirectory, StatusUtils.statusSaverDirectory}) {
            File dir = new File(folder);
            dir.mkdirs();
            for (File file : dir.listFiles()) {
                file.delete();
            }
        }
        // Every file gets PNG content whatever its extension, including notes.txt, so the listing
        // assertions show the fragments sort files by name and skip the .txt file.
        for (String name : new String[]{"a.png", "b.jpg", "c.mp4", "notes.txt"}) {
            write(new File(StatusUtils.statusDirectory, name));
        }
    }

    /**
     * Writes a blank 4x4 ARGB image as PNG, so every status file, even a .mp4 or .jpg one, holds
     * valid PNG bytes.
     */
    private static void write(File file) throws IOException {
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", file);
    }

    /**
     * Absolute paths, the form in which the fragments' path lists are compared.
     */
    private static String path(String folder, String name) {
        return new File(folder, name).getAbsolutePath();
    }

    /**
     * Set before the activity is built, since setup() takes it through create, start and resume,
     * when the fragments are made. In these tests, type 1 lists StatusUtils.statusDirectory and
     * type 2 lists StatusUtils.statusSaverDirectory.
     */
    private void open(int folderType) {
        ImagesFragment.folderType = folderType;
        VideoFragment.folderType = folderType;
        controller = Robolectric.buildActivity(StatusTabs.class).setup();
        tabs = controller.get();
    }

    /**
     * Returns the first fragment of the type held by the activity's fragment manager, failing the
     * test when no such fragment exists.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    /**
     * A RecyclerView makes view holders only during layout, so the fragment's view is measured and
     * laid out at exactly 1080x1920 first. A path missing from the list gives index -1, and a row
     * outside that area has no holder; either way the holder is null and reading binding throws.
     */
    private MediaItemBinding row(Fragment fragment, List<String> paths, String path) {
        fragment.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.requireView().layout(0, 0, 1080, 1920);
        // The fragment's class picks which binding's recyclerView to search.
        Object holder = ((ImagesFragment.class.isInstance(fragment)) ? ((ImagesFragment) fragment).binding
                : ((VideoFragment) fragment).binding).recyclerView.findViewHolderForAdapterPosition(paths.indexOf(path));
        // The holder's class picks the binding field, because image and video rows come from
        // different adapters.
        return holder instanceof ImageAdapter.ImageViewHolder ? ((ImageAdapter.ImageViewHolder) holder).binding
                : ((VideoAdapter.VideoViewHolder) holder).binding;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the following
     * intent, or null when none is left.
     */
    private Intent started() {
        return shadowOf(tabs).getNextStartedActivity();
    }

    /** What the receiving app reads from the intent's stream. */
    private static byte[] streamed(Intent intent) throws IOException {
        // The EXTRA_STREAM content URI is opened through the application's content resolver, as
        // the receiving app would open it.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(intent.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void tabsListTheImagesAndVideosOfTheChosenFolder() {
        // lastShown is static and outlives a test, so it is cleared here; otherwise an ad shown in
        // an earlier test could pass the check below.
        FullScreenAd.lastShown = null;
        open(1);
        // Idling runs the onAdLoaded callback that FullScreenAd.c posted on the main looper;
        // lastShown is set only when show() is then called on that loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial shows once it has loaded.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", FullScreenAd.lastShown.adUnitId);
        assertNotNull(tabs.getSupportActionBar());
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals("Images", tabLayout.getTabAt(0).getText().toString());
        assertEquals("Videos", tabLayout.getTabAt(1).getText().toString());

        ImagesFragment images = fragment(ImagesFragment.class);
        List<String> listed = images.imagePaths;
        // Sorting is done in place on the fragment's own list, so the index lookup in row() below
        // uses the sorted order.
        Collections.sort(listed);
        // Only a.png and b.jpg count as images; c.mp4 and notes.txt are left out.
        assertEquals(Arrays.asList(path(StatusUtils.statusDirectory, "a.png"), path(StatusUtils.statusDirectory, "b.jpg")), listed);
        // A non-empty list hides the empty text and shows the ad view.
        assertEquals(View.GONE, images.binding.emptyText.getVisibility());
        assertEquals(View.VISIBLE, images.adView.getVisibility());
        // Image rows hide the play icon, and video rows show it (see the last line of this test).
        assertEquals(View.GONE, row(images, listed, listed.get(0)).playIcon.getVisibility());
        // The grid fits as many columns as its width holds.
        assertEquals(1080 / images.binding.recyclerView.columnWidth, images.binding.recyclerView.manager.getSpanCount());

        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Setting the pager to page 1 brings up the videos tab, where c.mp4 is the only video.
        VideoFragment videos = fragment(VideoFragment.class);
        assertEquals(Collections.singletonList(path(StatusUtils.statusDirectory, "c.mp4")), videos.videoPaths);
        assertEquals(View.VISIBLE, row(videos, videos.videoPaths, videos.videoPaths.get(0)).playIcon.getVisibility());
    }

    @Test
    public void anEmptyFolderSaysSoAndLoadsNoAds() {
        // The saver folder was emptied in placeStatuses, so type 2 lists nothing. The empty text
        // then shows, and the ad view is gone.
        open(2);
        ImagesFragment images = fragment(ImagesFragment.class);
        assertEquals(0, images.imageAdapter.getItemCount());
        assertEquals(View.VISIBLE, images.binding.emptyText.getVisibility());
        assertEquals(View.GONE, images.adView.getVisibility());
    }

    /**
     * Finds the single row of the collection with the given MIME type, copies its columns into
     * ContentValues, then reads the stored file through the row's _ID URI and adds its content
     * under the extra key "bytes". For example, a row with _ID 5 is read from the collection URI
     * followed by /5.
     */
    private static ContentValues stored(Uri collection, String mimeType) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor row = resolver.query(collection, null, MediaStore.MediaColumns.MIME_TYPE + "=?",
                new String[]{mimeType}, null)) {
            // Exactly one row is expected, so a second save of the same type or a leftover row
            // fails the test.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(row, values);
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(collection,
                    values.getAsLong(MediaStore.MediaColumns._ID)))) {
                values.put("bytes", in.readAllBytes());
            }
            return values;
        }
    }

    @Test
    public void savingWritesTheStatusThroughMediaStore() throws IOException {
        open(1);
        ImagesFragment images = fragment(ImagesFragment.class);
        // In folder type 1, the row's save button copies the status into MediaStore.
        row(images, images.imagePaths, path(StatusUtils.statusDirectory, "a.png")).saveButton.performClick();

        ContentValues image = stored(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png");
        // With the "installed" preference unset, images go under the Status Saver folder; after it
        // is set to true, the video goes under Business Status Saver.
        assertTrue(image.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures/Torlera/Status Saver"));
        assertTrue(image.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Image_"));
        // Bytes 1 to 3 of any PNG file spell "PNG", after the leading signature byte, so this
        // checks that the PNG written by write() was stored.
        assertEquals("PNG", new String(image.getAsByteArray("bytes"), 1, 3, "US-ASCII"));
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());

        // The preference is changed while the activity stays open, and the next save already goes
        // to the business folder, so the save path reads it when the click happens.
        new PreferencesHelper(tabs).editor.putBoolean("installed", true).apply();
        VideoFragment videos = fragment(VideoFragment.class);
        String source = path(StatusUtils.statusDirectory, "c.mp4");
        row(videos, videos.videoPaths, source).saveButton.performClick();
        ContentValues video = stored(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), "video/mp4");
        assertTrue(video.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures/Torlera/Business Status Saver"));
        assertTrue(video.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Video_"));
        // The stored video's bytes must equal the source file's bytes.
        assertArrayEquals(Files.readAllBytes(new File(source).toPath()), video.getAsByteArray("bytes"));
        // IS_PENDING is 0 once a MediaStore item has been published after writing.
        assertEquals(0, (int) video.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    }

    @Test
    public void deletingASavedStatusAsksThenRemovesFileAndRow() throws IOException {
        // Three saved files go into the saver folder before open(2), so the list starts with
        // kept.png and gone.png as images and gone.mp4 as the only video.
        write(new File(StatusUtils.statusSaverDirectory, "kept.png"));
        write(new File(StatusUtils.statusSaverDirectory, "gone.png"));
        write(new File(StatusUtils.statusSaverDirectory, "gone.mp4"));
        open(2);
        ImagesFragment images = fragment(ImagesFragment.class);
        String gone = path(StatusUtils.statusSaverDirectory, "gone.png");

        // In the saver folder, the same row button deletes the file, first asking in a dialog.
        row(images, images.imagePaths, gone).saveButton.performClick();
        // The negative answer leaves the file in place.
        Screen.answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(gone).exists());

        row(images, images.imagePaths, gone).saveButton.performClick();
        // The positive answer removes the file, drops its path from the fragment's list and
        // adapter, and shows the message in the window, where Screen.shows finds it by walking the
        // view tree.
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(gone).exists());
        assertEquals(Collections.singletonList(path(StatusUtils.statusSaverDirectory, "kept.png")), images.imagePaths);
        assertEquals(1, images.imageAdapter.getItemCount());
        assertTrue(Screen.shows(tabs, "Image deleted successfully"));

        VideoFragment videos = fragment(VideoFragment.class);
        // gone.mp4 is the only video, so it sits at position 0; once it is deleted the adapter is
        // empty.
        row(videos, videos.videoPaths, videos.videoPaths.get(0)).saveButton.performClick();
        Screen.answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(StatusUtils.statusSaverDirectory, "gone.mp4").exists());
        assertEquals(0, videos.videoAdapter.getItemCount());
    }

    @Test
    public void openShareAndRepostStartTheirIntents() throws IOException {
        open(1);
        ImagesFragment images = fragment(ImagesFragment.class);
        String image = path(StatusUtils.statusDirectory, "a.png");
        MediaItemBinding row = row(images, images.imagePaths, image);

        // Tapping the content opens an ACTION_VIEW intent for the file's content URI. The
        // authority matches the package name, and the path is external/ followed by the file's
        // path relative to the root set in placeStatuses.
        row.contentLayout.performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("content://com.torlera.whats.web.scan/external/WhatsApp/Media/.Statuses/a.png", view.getDataString());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        row.shareButton.performClick();
        // Sharing is wrapped in a chooser; the inner intent under EXTRA_INTENT carries the same
        // URI as the view intent.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(view.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // With the "installed" preference unset, repost targets the regular app's package. The
        // bytes read through its stream equal the file on disk.
        row.repostButton.performClick();
        Intent repost = started();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals("image/jpg", repost.getType());
        assertEquals(view.getData(), repost.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(Files.readAllBytes(new File(image).toPath()), streamed(repost));

        // With "installed" true, the video repost targets the business package (com.whatsapp.w4b)
        // instead.
        new PreferencesHelper(tabs).editor.putBoolean("installed", true).apply();
        VideoFragment videos = fragment(VideoFragment.class);
        MediaItemBinding videoRow = row(videos, videos.videoPaths, videos.videoPaths.get(0));
        videoRow.playIcon.performClick();
        assertEquals("video/*", started().getType());
        videoRow.repostButton.performClick();
        Intent videoRepost = started();
        assertEquals("com.whatsapp.w4b", videoRepost.getPackage());
        assertArrayEquals(Files.readAllBytes(new File(videos.videoPaths.get(0)).toPath()), streamed(videoRepost));
    }

    @Test
    public void swipeRefreshReloadsTheFolder() throws IOException {
        open(1);
        ImagesFragment images = fragment(ImagesFragment.class);
        VideoFragment videos = fragment(VideoFragment.class);
        // New files are added after the lists have loaded, so only a reload can show them.
        write(new File(StatusUtils.statusDirectory, "new.jpg"));
        write(new File(StatusUtils.statusDirectory, "new.mp4"));

        images.binding.swipeRefresh.setRefreshing(true);
        images.onRefresh();
        videos.onRefresh();
        // idleFor moves the main looper's clock ahead two seconds and runs tasks posted with
        // delays up to then; the test expects the reload to finish within that time. The counts
        // then cover a.png, b.jpg and new.jpg as images, and c.mp4 and new.mp4 as videos, and the
        // refreshing spinner is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(3, images.imageAdapter.getItemCount());
        assertEquals(2, videos.videoAdapter.getItemCount());
        assertFalse(images.binding.swipeRefresh.isRefreshing());
    }

    /**
     * There are no assertions; the test passes only if the reload tasks queued by onRefresh run
     * after the activity is destroyed without throwing.
     */
    @Test
    public void refreshAfterLeavingTheScreenDoesNotTouchTheGoneViews() {
        open(1);
        fragment(ImagesFragment.class).onRefresh();
        fragment(VideoFragment.class).onRefresh();
        // The lifecycle steps are taken in order before the looper runs the queued reloads.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
