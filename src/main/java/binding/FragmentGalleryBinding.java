/*
 * Pairs a gallery fragment's root ConstraintLayout with its one text view; the caller finds both
 * views and passes them in, and nothing is looked up here.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGalleryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textGallery;

    public FragmentGalleryBinding(ConstraintLayout root, TextView textGallery) {
        this.root = root;
        this.textGallery = textGallery;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
