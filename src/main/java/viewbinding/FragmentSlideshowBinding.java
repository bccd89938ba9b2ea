package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSlideshowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textSlideshow;

    public FragmentSlideshowBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textSlideshow = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
