package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textHome;

    public FragmentHomeBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textHome = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
