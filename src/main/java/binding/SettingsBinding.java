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

    public final AppCompatEditText nameInput;

    public final AppCompatEditText emailInput;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText noteInput;

    public final AppCompatImageView iconView;

    public final LinearLayout optionsPanel;

    public final SwitchCompat enabledSwitch;

    public final AppCompatTextView titleText;

    public final AppCompatTextView summaryText;

    /**
     * Arguments map onto fields in parameter order, except the inner layout and the first text
     * view, which are not stored.
     */
    public SettingsBinding(
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            AppCompatImageView imageView2,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            AppCompatButton button,
            AppCompatEditText editText,
            AppCompatEditText editText2,
            AppCompatEditText editText3,
            AppCompatEditText editText4,
            AppCompatImageView imageView3,
            LinearLayout linearLayout4,
            SwitchCompat switchCompat,
            ConstraintLayout constraintLayout2,
            AppCompatTextView textView,
            AppCompatTextView textView2,
            AppCompatTextView textView3
    ) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.avatar = imageView;
        this.badge = imageView2;
        this.leftPanel = linearLayout;
        this.centerPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.saveButton = button;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.noteInput = editText4;
        this.iconView = imageView3;
        this.optionsPanel = linearLayout4;
        this.enabledSwitch = switchCompat;
        // Because the first text view is skipped, titleText is the second text view and
        // summaryText the third.
        this.titleText = textView2;
        this.summaryText = textView3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
