/*
 * Like the gallery binding, the caller supplies the home fragment's root and text view, and
 * getRoot returns the root for the fragment to show.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textHome;

    public FragmentHomeBinding(ConstraintLayout root, TextView textHome) {
        this.root = root;
        this.textHome = textHome;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
