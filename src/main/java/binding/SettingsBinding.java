/*
 * Gives direct access to the views of a settings form under a root constraint layout: a frame, two
 * image views, three panels, a save button, four edit texts, an icon, an options panel with a
 * switch, and two text views. Each stored field keeps the constructor argument of the same name,
 * and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final AppCompatImageView avatar;

    public final AppCompatImageView badge;

    public final LinearLayout leftPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout rightPanel;

    public final AppCompatButton saveButton;

    /**
     * The four edit texts share one type, so swapping two of these arguments still compiles but
     * binds the wrong views.
     */
    public final AppCompatEditText nameInput;

    public final AppCompatEditText emailInput;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText noteInput;

    public final AppCompatImageView iconView;

    public final LinearLayout optionsPanel;

    /**
     * enabledSwitch is an AppCompat SwitchCompat, whose state is read and set through isChecked
     * and setChecked.
     */
    public final SwitchCompat enabledSwitch;

    public final AppCompatTextView titleText;

    public final AppCompatTextView summaryText;

    /**
     * Nineteen views arrive and seventeen are stored; only innerLayout and firstTextView are
     * discarded, so callers must pass the arguments in exactly this order.
     */
    public SettingsBinding(
            ConstraintLayout root,
            FrameLayout frame,
            AppCompatImageView avatar,
            AppCompatImageView badge,
            LinearLayout leftPanel,
            LinearLayout centerPanel,
            LinearLayout rightPanel,
            AppCompatButton saveButton,
            AppCompatEditText nameInput,
            AppCompatEditText emailInput,
            AppCompatEditText phoneInput,
            AppCompatEditText noteInput,
            AppCompatImageView iconView,
            LinearLayout optionsPanel,
            SwitchCompat enabledSwitch,
            ConstraintLayout innerLayout,
            AppCompatTextView firstTextView,
            AppCompatTextView titleText,
            AppCompatTextView summaryText
    ) {
        this.root = root;
        this.frame = frame;
        this.avatar = avatar;
        this.badge = badge;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.noteInput = noteInput;
        this.iconView = iconView;
        this.optionsPanel = optionsPanel;
        this.enabledSwitch = enabledSwitch;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
