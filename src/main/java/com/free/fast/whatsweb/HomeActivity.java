/*
 * onCreate builds the screen in one pass: it inflates activity_home, hands its views to
 * DashboardBinding, sets the root as content and attaches one click handler per card, help icon
 * and header text. The banner waits for a layout pass of the root, and the dial plan comes from
 * the country view model only when none is stored yet.
 */
package com.free.fast.whatsweb;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import ads.BannerActivity;
import app.clicks.BannerLayoutListener;
import app.clicks.CleanRepeatClickHandler;
import app.clicks.DarkModeClickHandler;
import app.clicks.DialPlanCallbackHandler;
import app.clicks.EmojiReloadClickHandler;
import app.clicks.HelpClickListener;
import app.clicks.HomeAutoClickHandler;
import app.clicks.HomeAutoReplyClickHandler;
import app.clicks.HomeCountryClickHandler;
import app.clicks.HomeDirectLinkClickHandler;
import app.clicks.HomeLinkClickHandler;
import app.clicks.HomeSecureClickHandler;
import app.clicks.HomeWebViewClickHandler;
import app.clicks.KeyboardBlockClickHandler;
import app.clicks.LinkClickListener;
import app.clicks.MenuClickListener;
import app.clicks.MultiClickListener;
import app.clicks.RepeatResetClickHandler;
import app.clicks.StatusDirectClickHandler;
import app.country.CountryViewModel;
import binding.DashboardBinding;
import common.PreferenceHolder;

/**
 * The home dashboard: each card opens one of the app's tools, the help icons explain them, the
 * banner loads once the layout is done, and the current dial plan is stored.
 */
public class HomeActivity extends BannerActivity {

    /**
     * Assigned in onCreate before any listener is attached, so handlers built there can reach the
     * views through it.
     */
    public DashboardBinding binding;

    public boolean bannerLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView below attaches it, so the lookups run on this
        // view, not on the activity.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // The arguments are positional, so their order must match DashboardBinding's constructor;
        // where the types agree, a wrong order binds a view to the wrong field with no compile
        // error.
        binding = new DashboardBinding(view.findViewById(R.id.home_root), view.findViewById(R.id.banner_container),
                view.findViewById(R.id.card_web), view.findViewById(R.id.card_clean), view.findViewById(R.id.card_status),
                view.findViewById(R.id.card_direct), view.findViewById(R.id.card_auto_reply), view.findViewById(R.id.card_emoji),
                view.findViewById(R.id.card_secure), view.findViewById(R.id.card_repeat), view.findViewById(R.id.card_menu),
                view.findViewById(R.id.card_web_keyboard), view.findViewById(R.id.card_dark_mode),
                view.findViewById(R.id.icon_help_web), view.findViewById(R.id.icon_help_clean), view.findViewById(R.id.icon_help_direct),
                view.findViewById(R.id.icon_web), view.findViewById(R.id.icon_clean), view.findViewById(R.id.icon_status),
                view.findViewById(R.id.icon_direct), view.findViewById(R.id.icon_auto_reply), view.findViewById(R.id.icon_emoji),
                view.findViewById(R.id.icon_secure), view.findViewById(R.id.icon_repeat), view.findViewById(R.id.icon_menu),
                view.findViewById(R.id.icon_web_keyboard), view.findViewById(R.id.icon_dark_mode),
                view.findViewById(R.id.icon_help_repeat), view.findViewById(R.id.home_header), view.findViewById(R.id.home_cards),
                view.findViewById(R.id.home_title), view.findViewById(R.id.home_subtitle));
        setContentView(binding.root);

        // Listeners are set after setContentView, and each one holds this activity for as long as
        // its view lives.
        binding.firstCard.setOnClickListener(new HomeWebViewClickHandler(this, 0));
        binding.secondCard.setOnClickListener(new CleanRepeatClickHandler(this, 0));
        binding.thirdCard.setOnClickListener(new StatusDirectClickHandler(this, 0));
        // Unlike the other cards, this one and the two header texts use handlers built from the
        // activity alone.
        binding.fourthCard.setOnClickListener(new HomeDirectLinkClickHandler(this));
        binding.fifthCard.setOnClickListener(new HomeAutoReplyClickHandler(this, 0));
        binding.sixthCard.setOnClickListener(new EmojiReloadClickHandler(this, 0));
        binding.seventhCard.setOnClickListener(new HomeSecureClickHandler(this, 0));
        binding.eighthCard.setOnClickListener(new RepeatResetClickHandler(this, 0));
        binding.ninthCard.setOnClickListener(new MenuClickListener(this, 0));
        binding.tenthCard.setOnClickListener(new KeyboardBlockClickHandler(this, 0));
        binding.eleventhCard.setOnClickListener(new DarkModeClickHandler(this, 0));
        binding.firstIcon.setOnClickListener(new HelpClickListener(this, 0));
        binding.secondIcon.setOnClickListener(new HomeAutoClickHandler(this, 0));
        binding.thirdIcon.setOnClickListener(new HomeCountryClickHandler(this, 0));
        binding.fourthIcon.setOnClickListener(new MultiClickListener(this, 0));
        binding.titleText.setOnClickListener(new HomeLinkClickHandler(this));
        binding.subtitleText.setOnClickListener(new LinkClickListener(this, 0));

        // A global-layout listener fires after layout passes, so the banner code runs only once
        // the views have been measured.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));

        // The locale's plan is stored only until one is stored, so a plan picked in Settings stays.
        if (!PreferenceHolder.get().prefs.contains("cur_dial_plan_code")) {
            // The view model is scoped to this activity, so a recreate gets the same instance. The
            // observer has this activity as its lifecycle owner, so it stops at destroy, and
            // DialPlanCallbackHandler.instance is one shared handler.
            CountryViewModel countryViewModel = new ViewModelProvider(this).get(CountryViewModel.class);
            ((LiveData) countryViewModel.currentCountry.getValue()).observe(this, DialPlanCallbackHandler.instance);
        }
    }
}
