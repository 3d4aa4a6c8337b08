package status.saver;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlera.whats.web.scan.R;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

import app.feature.main.base.core.adapters.VideoAdapter;
import app.ads.PreferencesHelper;
import app.ads.StatusUtils;
import app.layout.binding.StatusFragmentBinding;
import app.listener.ActionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Lists the videos of the folder that folderType picks; onDelete asks before deleting, and
 * onRepost shares to WhatsApp or WhatsApp Business.
 */
public class VideoFragment extends Fragment implements ActionListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * This is static, so one value serves every instance and VideoRefreshTask. Values 1 to 4 pick
     * the folder to list; any other value lists nothing.
     */
    public static int folderType;
    public final ArrayList<String> videoPaths = new ArrayList<>();
    public final List<String> extensions =Collections.singletonList("mp4");

    public VideoAdapter videoAdapter;

    public TemplateView adView;
    public StatusFragmentBinding binding;

    public PreferencesHelper appSettings;

    // Saves the video into the matching folder
    @Override
    public void onSave(String fileUrl) {

        // Three hex characters of a random UUID, e.g. "Video_3f9.mp4". That allows only 4096
        // names, so repeats can occur.
        String name ="Video_"+UUID.randomUUID().toString().substring(0, 3)+".mp4";
        try {
            // The "installed" preference picks the folder name and counts as false when unset.
            if (!appSettings.prefs.getBoolean("installed",false)) {
                StatusUtils.saveVideo(requireActivity(), fileUrl, name, "Status Saver");
            }else {
                StatusUtils.saveVideo(requireActivity(), fileUrl, name, "Business Status Saver");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "Video not saved", Toast.LENGTH_SHORT).show();
        }
    }

    // Opens the file with a matching app
    @Override
    public void onOpen(String filePath) {
        StatusUtils.openFile(new File(filePath).getPath(),getActivity(),"video/*");
    }

    // Shares the file
    @Override
    public void onShare(String filePath) {
        StatusUtils.shareFile(filePath,getActivity());
    }

    // Asks for confirmation before deleting the file
    @Override
    public void onDelete(String fileUrl, int position) {

        // Nothing is deleted here. VideoDeleteTask is handed to the dialog together with the
        // do-nothing callback.
        VideoDeleteTask myCallback = new VideoDeleteTask(this, fileUrl, position);
        // Set an empty callback for the negative button
        EmptyVideoCallback mCallback = EmptyVideoCallback.instance;

        StatusUtils.showConfirmDialog("Alert","Are you sure you want to delete.", getActivity(),myCallback,mCallback);

    }

    // Shares the file to WhatsApp
    @Override
    public void onRepost(String fileUrl) {
        try {
            shareToWhatsApp(fileUrl);
            // Always ends in the catch below
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This appends and never clears, so callers clear videoPaths first. emptyText is hidden when
     * the folder has any entry at all, even one that is not a video, and shown otherwise.
     * listFiles gives no guaranteed order.
     */
    public final void loadFiles(String videosDirectory) {
        binding.emptyText.setVisibility(View.VISIBLE);
        File directory = new File(videosDirectory);
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                binding.emptyText.setVisibility(View.GONE);
                for (File file : files) {
                    String path = file.getAbsolutePath();
                    // With no dot, lastIndexOf returns -1, so the whole path is taken as the
                    // extension and fails. "a.MP4" passes; "a.mov" does not.
                    String extension = path.substring(path.lastIndexOf(".") + 1);
                    if (extensions.contains(extension.toLowerCase(Locale.getDefault()))) {
                        videoPaths.add(path);
                    }
                }
            }
        }
    }

    public void shareToWhatsApp(String path){
        String dest;
        // The same "installed" preference that picks the save folder also picks the target package
        // here.
        if (!appSettings.prefs.getBoolean("installed",false)) {
            dest = "com.whatsapp";
        }else {
            dest = "com.whatsapp.w4b";
        }
        StatusUtils.shareToWhatsApp(requireActivity(), path, dest, "video/mp4", binding.contentLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatusFragmentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // Check if there are any videos to display
        if (  binding.recyclerView.getAdapter() != null) {
            boolean isEmpty = binding.recyclerView.getAdapter().getItemCount() == 0;
            binding.emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        // The list lives with the fragment and outlives its view, so it is emptied before
        // reloading. loadFiles touches binding.emptyText, so this must come after the inflate.
        videoPaths.clear();
        if (folderType == 1) {
            loadFiles(StatusUtils.statusDirectory);
        } else if (folderType == 2) {
            loadFiles(StatusUtils.statusSaverDirectory);
        } else if (folderType == 3) {
            loadFiles(StatusUtils.businessStatusDirectory);
        } else if (folderType == 4) {
            loadFiles(StatusUtils.businessStatusSaverDirectory);
        }


        // Initialize the app settings
        appSettings = new PreferencesHelper(requireActivity());

        // Initialize the adapter and set it to the RecyclerView
        videoAdapter = new VideoAdapter(videoPaths, this);

        // The adapter gets this fragment as its listener. The listener methods read appSettings,
        // which is created above.
        binding.recyclerView.setAdapter(videoAdapter);

        // Set the listener for the swipe refresh layout
        binding.swipeRefresh.setOnRefreshListener(this);
        // Set the color scheme for the progress indicator
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        adView = rootView.findViewById(R.id.native_ad);


        // Check if there are any videos to display
        if (videoAdapter.getItemCount() > 0) {
            // Load the native ad only if not purchased, then show the interstitial ad
            if (!appSettings.isPurchased()) {
                StatusUtils.loadNativeAd(requireActivity(), adView);
                StatusUtils.showInterstitialAd(requireActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            } else {
                StatusUtils.showInterstitialAd(requireActivity(), "111");
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding stays null until the next onCreateView.
        binding = null;
    }

    /**
     * The 2000 ms delay keeps the spinner showing for two seconds. VideoRefreshTask then reloads
     * the list and stops the spinner.
     */
    @Override
    public void onRefresh() {
        // Reload the list after a short delay
        new Handler().postDelayed(new VideoRefreshTask(this), 2000);
    }
}
