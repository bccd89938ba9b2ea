package com.free.fast.whatsweb.clean;

import ads.BannerActivity;

// placeholder: the clean screen (clean+status area), only so CleanMenuClickListener compiles here.
public class CleanActivity extends BannerActivity {
}
