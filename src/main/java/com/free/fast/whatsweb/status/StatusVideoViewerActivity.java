package com.free.fast.whatsweb.status;

import ads.BannerActivity;

/**
 * Placeholder for the status area's screen (clean+status helper), with only what app/screen
 * reads; dropped at merge.
 */
public class StatusVideoViewerActivity extends BannerActivity {
    public static final int INIT_MARKER = 0;
}
