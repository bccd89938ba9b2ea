package com.free.fast.whatsweb.repeat;

import ads.BannerActivity;
import binding.SettingsBinding;

/**
 * Placeholder for the web+direct+repeat helper's RepeatActivity: only the members the clean+status
 * files call.
 */
public class RepeatActivity extends BannerActivity {
    public SettingsBinding binding;

    public String dialCode;

    public int getFlagResId(String countryCode) {
        return 0;
    }
}
