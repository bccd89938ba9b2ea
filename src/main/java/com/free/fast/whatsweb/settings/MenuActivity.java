/*
 * Shows the settings screen: the activity_menu layout with a toolbar and a container that gets a
 * SettingsFragment on first creation. The toolbar's navigation arrow is handled by a
 * CleanMenuClickListener given this activity and 1.
 */
package com.free.fast.whatsweb.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.clicks.CleanMenuClickListener;
import app.share.MenuBaseActivity;

import com.free.fast.whatsweb.R;

import settings.SettingsFragment;

/**
 * The menu screen: a toolbar whose back arrow leaves, over the settings.
 */
public class MenuActivity extends MenuBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new CleanMenuClickListener(this, 1));
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace swaps out whatever sits in settings_container. commit is asynchronous, so
            // the fragment attaches after onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        }
    }
}
