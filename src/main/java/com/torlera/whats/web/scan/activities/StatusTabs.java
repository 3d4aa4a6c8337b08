/*
 * Hosts the statuses of the chosen folder in a two-page ViewPager with tabs. The adapter creates
 * an ImagesFragment for page 0 and a VideoFragment for page 1, and TabLayout takes its tab labels
 * from the adapter's page titles. The folder itself comes from the static fields that StatusSaver
 * sets before starting this activity.
 */
package com.torlera.whats.web.scan.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlera.whats.web.scan.R;

import app.layout.binding.ToolbarTabsBinding;
import status.saver.ImagesFragment;
import status.saver.VideoFragment;

/**
 * The statuses of the folder chosen in StatusSaver, in an "Images" and a "Videos" tab.
 */
public class StatusTabs extends AppCompatActivity {

    public ToolbarTabsBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_status_tabs, null, false);
        TabLayout tabs = view.findViewById(R.id.tabs);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // The same inflated view serves as both the root and the inner layout, so the layout's
        // root must be a ConstraintLayout.
        binding = new ToolbarTabsBinding((ConstraintLayout) view, (ConstraintLayout) view, tabs,
                view.findViewById(R.id.toolbar), viewPager);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        // There is no null check here, unlike the other screens, because setSupportActionBar has
        // just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when it holds no fragment for the position yet.
                // Every position other than 0 gives the video page.
                return position == 0 ? new ImagesFragment() : new VideoFragment();
            }

            @Override
            public int getCount() {
                // This count must stay in step with getItem and getPageTitle, which both tell only
                // 0 apart from the rest.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.images : R.string.videos);
            }
        });
        // This builds one tab per adapter page from getPageTitle and keeps the selected tab and
        // the selected page in sync.
        tabs.setupWithViewPager(viewPager);
    }
}
