package com.free.fast.whatsweb.settings;

import ads.BannerActivity;

/**
 * Placeholder for the settings+glue helper's MenuActivity: only what the clean+status files need.
 */
public class MenuActivity extends BannerActivity {
}
