package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView footerText;

    /**
     * Six text views arrive but only five are kept. The fifth is skipped, so footerText is the
     * sixth. The inner layout is dropped as well.
     */
    public ToolbarItemBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView imageView,
            AppCompatTextView textView,
            AppCompatTextView textView2,
            AppCompatTextView textView3,
            AppCompatTextView textView4,
            AppCompatTextView textView5,
            AppCompatTextView textView6,
            ConstraintLayout constraintLayout2
    ) {
        this.root = constraintLayout;
        this.image = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.actionText = textView4;
        this.footerText = textView6;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
