/*
 * Shows the status help layout and gathers its root, close icon, title and four step texts into a
 * ToolbarItemBinding kept in a field. The binding's image view gets a ToolbarClickListener built
 * with this activity and 1.
 */
package com.free.fast.whatsweb.status;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.fast.whatsweb.R;

import ads.BannerActivity;
import app.screen.ToolbarClickListener;
import binding.ToolbarItemBinding;

/**
 * How to save a status, step by step; closes from its toolbar.
 */
public class StatusHelpActivity extends BannerActivity {
    public ToolbarItemBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_help);
        // The constructor takes nine views in a fixed order. The two nulls leave slots empty that
        // this layout does not fill, so code reading those slots must allow null.
        binding = new ToolbarItemBinding((ConstraintLayout) findViewById(R.id.root), (AppCompatImageView) findViewById(R.id.iv_close),
                (AppCompatTextView) findViewById(R.id.tv_title), (AppCompatTextView) findViewById(R.id.tv_step_one),
                (AppCompatTextView) findViewById(R.id.tv_step_two), (AppCompatTextView) findViewById(R.id.tv_step_three), null,
                (AppCompatTextView) findViewById(R.id.tv_step_four), null);
        binding.image.setOnClickListener(new ToolbarClickListener(this, 1));
    }
}
