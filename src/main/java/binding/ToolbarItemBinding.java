/*
 * Exposes an item layout's image and five text views under a root constraint layout, which getRoot
 * returns.
 */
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
     * Seven of the nine arguments are stored by matching name; fifthTextView, which comes between
     * actionText and footerText, and the trailing inner layout are not kept, so footerText holds
     * the sixth text view passed in.
     */
    public ToolbarItemBinding(
            ConstraintLayout root,
            AppCompatImageView image,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView detailText,
            AppCompatTextView actionText,
            AppCompatTextView fifthTextView,
            AppCompatTextView footerText,
            ConstraintLayout innerLayout
    ) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
