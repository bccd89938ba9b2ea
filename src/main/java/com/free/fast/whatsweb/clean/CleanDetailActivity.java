/*
 * Shows one media folder's files as two tabs fed by a pager. start puts the folder's type and name
 * resource into the intent. onCreate stores the type in the activity-scoped FileDetailViewModel
 * before any tab view exists, binds the layout by hand, and wires the back icon and title. It then
 * attaches CleanPagerAdapter to the pager and the tab strip, and loads the banner.
 */
package com.free.fast.whatsweb.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.free.fast.whatsweb.R;
import com.google.android.material.tabs.TabLayout;

import ads.BannerActivity;
import app.clean.viewmodel.FileDetailViewModel;
import app.clicks.CleanDetailClickListener;
import app.files.FileInfo;
import app.gallery.CleanPagerAdapter;
import binding.TabsBinding;

/**
 * One media folder's files in a received and a sent tab.
 */
public class CleanDetailActivity extends BannerActivity {
    /**
     * These extra keys are shared by start and onCreate, so both must change together.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_NAME = "key_name";

    public TabsBinding binding;

    /**
     * folder must be non-null. Its name goes in as an int and comes back through getIntExtra, so
     * it must be a string resource id.
     */
    public static void start(Context context, FileInfo folder) {
        Intent intent = new Intent(context, CleanDetailActivity.class);
        intent.putExtra(KEY_TYPE, folder.type);
        intent.putExtra(KEY_NAME, folder.name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tabs read the folder type when their views are made, after this.
        FileDetailViewModel viewModel = new ViewModelProvider(this).get(FileDetailViewModel.class);
        // The view model is scoped to this activity, so only a provider built on the activity
        // returns this same instance with this value.
        viewModel.getSortTypeLiveData().setValue(getIntent().getStringExtra(KEY_TYPE));
        setContentView(R.layout.activity_clean_detail);
        binding = new TabsBinding((ConstraintLayout) findViewById(R.id.root), (FrameLayout) findViewById(R.id.banner_container),
                (AppCompatImageView) findViewById(R.id.iv_back), (TabLayout) findViewById(R.id.tab_layout), null,
                (AppCompatTextView) findViewById(R.id.tv_title), (ViewPager) findViewById(R.id.view_pager));
        binding.image.setOnClickListener(new CleanDetailClickListener(this));
        // getIntExtra gives 0 when the extra is missing. No valid resource id is 0, so in that
        // case the layout's own title stays.
        int name = getIntent().getIntExtra(KEY_NAME, 0);
        if (name != 0) {
            binding.title.setText(name);
        }
        binding.pager.setAdapter(new CleanPagerAdapter(this, getSupportFragmentManager()));
        // The tab strip takes its titles from the adapter's pages and stays in step with swipes on
        // the pager.
        binding.tabs.setupWithViewPager(binding.pager);
        loadBanner(binding.frame);
    }
}
