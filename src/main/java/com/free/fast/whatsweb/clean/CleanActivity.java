/*
 * onCreate attaches the adapter, then feeds the view model's live data to FileListCallback, then
 * starts the first load. EventBus registration follows and is undone in onDestroy, so events reach
 * only a live activity, and a reload goes through the same loadFileInfo call.
 */
package com.free.fast.whatsweb.clean;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.evt.UpdateDataEvt;
import com.free.fast.whatsweb.view.ArcCircleProgressView;

import ads.BannerActivity;
import app.clean.viewmodel.CleanViewModel;
import app.clicks.CleanMenuClickListener;
import app.clicks.FileListCallback;
import app.files.FileInfo;
import binding.ProgressCardBinding;
import filelist.FileListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WhatsApp's media folders with their file counts and sizes, and the totals; a folder opens its
 * files in CleanDetailActivity. A delete there posts UpdateDataEvt, which loads them again.
 */
public class CleanActivity extends BannerActivity {
    public ProgressCardBinding binding;

    public CleanViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        ConstraintLayout root = findViewById(R.id.root);
        // The arguments are positional; the nulls fill slots this layout has no view for, so code
        // that uses those binding fields must expect null.
        binding = new ProgressCardBinding(root, (ArcCircleProgressView) findViewById(R.id.arc_progress),
                findViewById(R.id.banner_container), (AppCompatImageView) findViewById(R.id.iv_back), null,
                findViewById(R.id.recycler_view), null, null, (AppCompatTextView) findViewById(R.id.tv_file_count),
                (AppCompatTextView) findViewById(R.id.tv_file_size));
        binding.image.setOnClickListener(new CleanMenuClickListener(this, 0));

        FileListAdapter fileListAdapter = new FileListAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(fileListAdapter);
        // The clicked row is read by position from the adapter's current data, so it is the item
        // shown at click time.
        fileListAdapter.setOnItemClickListener((adapter, view, position) ->
                CleanDetailActivity.start(this, (FileInfo) adapter.getData().get(position)));

        // Scoped to this activity, so the same view model and its data survive a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        // Observed with this activity as owner, so updates arrive only while it is started and
        // stop at destroy.
        viewModel.getFileInfoLiveData().observe(this, new FileListCallback(fileListAdapter, this));
        viewModel.loadFileInfo();
        loadBanner(binding.frame);
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery runs the reload on the UI thread even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(UpdateDataEvt event) {
        viewModel.loadFileInfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
