package com.free.fast.whatsweb.direct.country;

import ads.BannerActivity;
import binding.SearchBinding;

/**
 * Placeholder for the web+direct+repeat helper's CountryChooseActivity: only the members the
 * clean+status files call.
 */
public class CountryChooseActivity extends BannerActivity {
    public SearchBinding binding;
}
