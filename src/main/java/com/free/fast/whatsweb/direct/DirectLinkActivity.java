/*
 * Sets up the direct chat screen: lays out the container, adds DirectFragment once, wires the back
 * icon and loads the banner.
 */
package com.free.fast.whatsweb.direct;

import android.os.Bundle;
import android.widget.FrameLayout;

import ads.BannerActivity;

import app.clicks.LinkClickListener;
import app.direct.DirectFragment;

import com.free.fast.whatsweb.R;

/**
 * Direct chat: hosts DirectFragment, where a number and a message open a WhatsApp chat without
 * saving the contact. Back leaves through the interstitial.
 */
public class DirectLinkActivity extends BannerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_link);
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy in direct_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.direct_container, new DirectFragment()).commit();
        }
        findViewById(R.id.iv_back).setOnClickListener(new LinkClickListener(this, 1));
        loadBanner((FrameLayout) findViewById(R.id.ad_container));
    }
}
