package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGalleryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textGallery;

    public FragmentGalleryBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textGallery = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
