/*
 * Holds the two views of a slideshow layout, the root ConstraintLayout and its text view, and
 * hands the root back through ViewBinding.getRoot; the views come in through the constructor
 * rather than being looked up.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSlideshowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textSlideshow;

    public FragmentSlideshowBinding(ConstraintLayout root, TextView textSlideshow) {
        this.root = root;
        this.textSlideshow = textSlideshow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
