/*
 * Screen that builds repeated text and acts on it. onCreate binds the layout by hand and reads the
 * stored dial code and country to set the prefix and the flag. It registers the country-chooser
 * launcher and gives each control its click listener. Both text fields drive ResultWatcher, which
 * copies the note field into TextViewModel.text; CharCounterObserver reacts to every new value.
 * shareText and handleInput wrap the share sheet and the clipboard.
 */
package com.free.fast.whatsweb.repeat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import ads.BannerActivity;

import app.callbacks.ActivityCallbacks;
import app.clicks.CleanRepeatClickHandler;
import app.clicks.MenuClickListener;
import app.clicks.StatusDirectClickHandler;
import app.clicks.ClickDispatcher;
import app.clicks.StorageClickListener;
import app.screen.ActionClickListener;
import app.screen.CharCounterObserver;
import app.screen.TextViewModel;
import app.screen.ToolbarClickListener;

import binding.SettingsBinding;

import com.free.fast.whatsweb.R;

import java.util.Locale;

import common.PreferenceHolder;
import util.ToastHelper;

/**
 * Repeats a text a number of times, with or without line breaks, and shows the result with its
 * length. The result can be cleared, copied, shared, or sent to a number in WhatsApp, with the
 * number's country picked from the country chooser.
 */
public class RepeatActivity extends BannerActivity {
    public SettingsBinding binding;

    public TextViewModel viewModel;

    /**
     * Opens the country chooser; its result sets the flag and the dial code.
     */
    public ActivityResultLauncher<Intent> launcher;

    /**
     * The dial code put before the number, "1" (US) until a country is picked or a dial plan is
     * stored.
     */
    public String dialCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and shown whole through binding.root, so the binding's views
        // are the ones on screen.
        View root = getLayoutInflater().inflate(R.layout.activity_repeat, null, false);
        binding = new SettingsBinding((ConstraintLayout) root,
                (FrameLayout) root.findViewById(R.id.ad_container),
                (AppCompatImageView) root.findViewById(R.id.iv_back),
                (AppCompatImageView) root.findViewById(R.id.iv_copy),
                (LinearLayout) root.findViewById(R.id.layout_clear),
                (LinearLayout) root.findViewById(R.id.layout_send),
                (LinearLayout) root.findViewById(R.id.layout_share),
                (AppCompatButton) root.findViewById(R.id.btn_repeat),
                (AppCompatEditText) root.findViewById(R.id.et_phone),
                (AppCompatEditText) root.findViewById(R.id.et_repeat_times),
                (AppCompatEditText) root.findViewById(R.id.et_repeat_text),
                (AppCompatEditText) root.findViewById(R.id.et_result),
                (AppCompatImageView) root.findViewById(R.id.iv_flag),
                (LinearLayout) root.findViewById(R.id.layout_country),
                (SwitchCompat) root.findViewById(R.id.switch_new_line),
                (ConstraintLayout) root.findViewById(R.id.toolbar),
                (AppCompatTextView) root.findViewById(R.id.tv_title),
                (AppCompatTextView) root.findViewById(R.id.tv_prefix),
                (AppCompatTextView) root.findViewById(R.id.tv_count));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(TextViewModel.class);

        // Each preference key falls back on its own, giving dial code 1 and country US on a first
        // run. Because they are read separately, a stored code with no stored country still shows
        // the US flag.
        dialCode = PreferenceHolder.get().prefs.getString("cur_dial_plan_code", "1");
        // The dial code fills the number_prefix format string.
        binding.titleText.setText(getString(R.string.number_prefix, dialCode));
        binding.iconView.setImageResource(getFlagResId(PreferenceHolder.get().prefs.getString("cur_dial_plan_country_code", "US")));

        // Registered in onCreate, which still comes before STARTED as registerForActivityResult
        // requires, so a later click may launch it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallbacks(this));
        // Each listener takes this activity and an int. ClickDispatcher and StorageClickListener
        // take 0 on the storage permission screen and 1 here, so the int picks which action each
        // runs.
        binding.avatar.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.leftPanel.setOnClickListener(new StorageClickListener(this, 1));
        binding.badge.setOnClickListener(new MenuClickListener(this, 1));
        binding.centerPanel.setOnClickListener(new StatusDirectClickHandler(this, 1));
        binding.optionsPanel.setOnClickListener(new CleanRepeatClickHandler(this, 1));
        binding.rightPanel.setOnClickListener(new ActionClickListener(this, 0));
        // Every edit in the note field publishes that field's full text.
        binding.noteInput.addTextChangedListener(new ResultWatcher());
        // The send panel shows only with a number, so a typed number applies the panel rules again.
        binding.nameInput.addTextChangedListener(new ResultWatcher());
        // Observed with this activity as owner, so updates pause while it is stopped and end at
        // destroy.
        viewModel.text.observe(this, new CharCounterObserver(this));
        loadBanner(binding.frame);
    }

    /**
     * Returns the view model set in onCreate, so it is null before that.
     */
    public TextViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The flag drawable "flag_<iso code>" where one is shipped, else the plain flag.
     */
    public int getFlagResId(String countryCode) {
        // Lower-cases with Locale.ROOT, so "IN" always becomes "in" and matches flag_in. Under a
        // Turkish default locale, plain lower-casing would give a dotless ı and miss the drawable.
        int id = getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and 0 picks the fallback.
        return id != 0 ? id : R.drawable.webdirect_flag;
    }

    public void shareText(String text) {
        // ACTION_SEND with text/plain offers the text to any app that takes shared plain text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser makes the user pick the target every time, under the share_send_to title.
        startActivity(Intent.createChooser(intent, getString(R.string.share_send_to)));
    }

    /**
     * Copies the result to the clipboard.
     */
    public void handleInput(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "repeat" is only the clip's label; the clip's content is the text.
        clipboard.setPrimaryClip(ClipData.newPlainText("repeat", text));
        ToastHelper.show(this, R.string.repeat_copied);
    }

    /**
     * Puts the result into the view model, whose observer updates the counter and the panels.
     */
    public final class ResultWatcher implements TextWatcher {
        /**
         * Only the finished edit matters, so the two earlier hooks do nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads noteInput rather than s, because this watcher type is also on nameInput. Edits
            // there still republish the note's text, so the observer runs again.
            viewModel.text.setValue(String.valueOf(binding.noteInput.getText()));
        }
    }
}
