/*
 * Builds the country picker by inflating its layout, wrapping the views in SearchBinding and
 * showing that same root. The back icon gets a click handler. The activity-scoped CountryViewModel
 * supplies the list. MultiItemListener receives every change to it while this activity is at least
 * started, and stops at destroy.
 */
package com.free.fast.whatsweb.direct.country;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerActivity;

import app.clicks.HomeWebViewClickHandler;
import app.country.CountryViewModel;
import app.gallery.MultiItemListener;

import binding.SearchBinding;

import com.free.fast.whatsweb.R;

/**
 * Lists the countries of dial_plan_simple.json with a search field. A picked country is returned
 * with RESULT_OK as "key_country_code" (ISO code) and "key_code" (dial code).
 */
public class CountryChooseActivity extends BannerActivity {
    public SearchBinding binding;

    public CountryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root becomes the content view below, and the binding is
        // built from the same tree, so its views are the ones shown.
        View root = getLayoutInflater().inflate(R.layout.activity_country_choose, null, false);
        binding = new SearchBinding((ConstraintLayout) root,
                (AppCompatImageView) root.findViewById(R.id.iv_back),
                (Group) root.findViewById(R.id.content_group),
                (AppCompatEditText) root.findViewById(R.id.et_search),
                (ProgressBar) root.findViewById(R.id.loading_progress),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (ConstraintLayout) root.findViewById(R.id.toolbar));
        setContentView(binding.root);
        // HomeWebViewClickHandler takes this activity and 1; the int picks the action it runs.
        binding.image.setOnClickListener(new HomeWebViewClickHandler(this, 1));
        viewModel = new ViewModelProvider(this).get(CountryViewModel.class);
        // The list shows once loaded; a pick returns through ItemActionHandler.
        ((LiveData) viewModel.countries.getValue()).observe(this, new MultiItemListener(this));
    }
}
