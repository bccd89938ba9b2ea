/*
 * Binds a photo list item: the root constraint layout, its main image and a title text, with
 * getRoot returning the root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PhotoItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    /**
     * title is the last parameter; the second image view, inner layout, guideline and first text
     * view are taken but not stored.
     */
    public PhotoItemBinding(
            ConstraintLayout root,
            AppCompatImageView image,
            AppCompatImageView secondImageView,
            ConstraintLayout innerLayout,
            Guideline divider,
            AppCompatTextView firstTextView,
            AppCompatTextView title
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
