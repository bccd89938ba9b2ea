/*
 * Observes a text value for RepeatActivity and keeps its settings screen in step with it. Each
 * change writes a count of the form length/10000 and colours that count by how close the length is
 * to 10000. It also shows or hides the side panels, badge and centre panel depending on whether
 * the text is empty. The activity's binding is re-read before every view access and must already
 * be set, otherwise throwUninitialized is called.
 */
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

public final class CharCounterObserver implements Observer {
    public CharCounterObserver(RepeatActivity activity) {
        super();
        this.activity = activity;
    }

    public final RepeatActivity activity;

    @Override
    public final void onChanged(Object value) {
        TextView counterView;
        int colorRes;
        // The observed value must be a non-null String: another type fails the cast, and null
        // fails at length().
        String s = (String) value;
        NullChecks.checkParameter(activity, "this$0");
        SettingsBinding binding = activity.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // length() counts UTF-16 code units, so a 42-unit text shows "42/10000".
        binding.summaryText.setText(s.length() + "/10000");
        // counter colour warns as the text approaches and passes 10000 characters
        if (s.length() > 10000) {
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding.summaryText;
            colorRes = R.color.red_text_color;
        } else if (s.length() > 5000) {
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding.summaryText;
            colorRes = R.color.refresh_color_orange;
        } else {
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            counterView = binding.summaryText;
            colorRes = R.color.grey_cold;
        }

        // A single setTextColor call follows the branch, which only picks the view and the colour
        // resource.
        counterView.setTextColor(ContextResources.Colors.getColor(activity, colorRes));
        boolean hasText = false;
        if (s.length() > 0) {
            hasText = true;
        }
        // Non-empty text shows the right panel, the badge and the left panel.
        if (hasText) {
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.rightPanel.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.badge.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.leftPanel.setVisibility(View.VISIBLE);

            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            boolean nameInput = false;
            // The centre panel needs both non-empty text and a name that is non-blank after
            // trimming; with a blank name, its visibility is left unchanged rather than hidden.
            if (StringTools.trim(String.valueOf(binding.nameInput.getText())).toString().length() > 0) {
                nameInput = true;
            }
            if (nameInput) {
                binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.centerPanel.setVisibility(View.VISIBLE);
            }
        } else {
            // Empty text hides all four views with GONE, so they take no layout space.
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.rightPanel.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.badge.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.leftPanel.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.centerPanel.setVisibility(View.GONE);
        }
    }
}
