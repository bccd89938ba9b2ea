package app.screen;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import binding.SettingsBinding;

import checks.NullChecks;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.repeat.RepeatActivity;

import compat.ContextResources;

import text.StringTools;

/**
 * Reacts to each text change. It updates the length counter and its colour, and shows or hides the
 * side panels. The activity's binding must be set before the first value arrives, or
 * throwUninitialized fails.
 */
public final class CharCounterObserver implements Observer {
    public CharCounterObserver(RepeatActivity activity1) {
        super();
        this.activity = activity1;
    }

    public final RepeatActivity activity;

    @Override
    public final void onChanged(Object obj) {
        TextView counterView;
        int colorRes;
        RepeatActivity activity1 = this.activity;
        // A null value would throw at s.length(), so the observed data must hold a String.
        String s = (String) obj;
        NullChecks.checkParameter(activity1, "this$0");
        SettingsBinding binding2 = activity1.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Length counts UTF-16 chars against a 10000 limit, for example "42/10000". Thresholds:
        // 5000 stays grey, 5001 turns orange, 10001 turns red.
        binding2.summaryText.setText(s.length() + "/10000");
        // counter colour warns as the text approaches and passes 10000 characters
        if (s.length() > 10000) {
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding2.summaryText;
            colorRes = R.color.red_text_color;
        } else if (s.length() > 5000) {
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding2.summaryText;
            colorRes = R.color.refresh_color_orange;
        } else {
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding2.summaryText;
            colorRes = R.color.grey_cold;
        }

        counterView.setTextColor(ContextResources.Colors.getColor(activity1, colorRes));
        boolean hasText = false;
        // Empty text hides all four panels. Any text shows the right panel, the badge and the left
        // panel.
        if (s.length() > 0) {
            hasText = true;
        }
        if (hasText) {
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.rightPanel.setVisibility(View.VISIBLE);
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.badge.setVisibility(View.VISIBLE);
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.leftPanel.setVisibility(View.VISIBLE);

            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            boolean nameInput = false;
            // The centre panel needs a name that is non-blank after trimming. With a blank name it
            // keeps whatever visibility it already had.
            if (StringTools.trim(String.valueOf(binding2.nameInput.getText())).toString().length() > 0) {
                nameInput = true;
            }
            if (nameInput) {
                binding2 = activity1.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding2.centerPanel.setVisibility(View.VISIBLE);
            }
        } else {
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.rightPanel.setVisibility(View.GONE);
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.badge.setVisibility(View.GONE);
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.leftPanel.setVisibility(View.GONE);
            binding2 = activity1.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.centerPanel.setVisibility(View.GONE);
        }
    }
}
