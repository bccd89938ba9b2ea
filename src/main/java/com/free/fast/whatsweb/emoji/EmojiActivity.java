/*
 * Shows the shared simple layout with the emoji title and a banner. loadBanner gets the container
 * by id, so activity_simple must hold banner_container.
 */
package com.free.fast.whatsweb.emoji;

import android.os.Bundle;
import android.widget.TextView;

import com.free.fast.whatsweb.R;

import ads.BannerActivity;

/**
 * Opened from the home screen; shows its title and the banner.
 */
public class EmojiActivity extends BannerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        ((TextView) findViewById(R.id.simple_title)).setText(R.string.emoji_title);
        loadBanner(findViewById(R.id.banner_container));
    }
}
