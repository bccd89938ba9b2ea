package binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CollapsingHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;

    public final FloatingActionButton fab;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Only the coordinator root, the floating action button and the collapsing toolbar are kept.
     * The app bar and toolbar arguments are dropped.
     */
    public CollapsingHeaderBinding(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout appBarLayout,
            FloatingActionButton floatingActionButton,
            Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbarLayout
    ) {
        this.root = coordinatorLayout;
        this.fab = floatingActionButton;
        this.collapsingToolbar = collapsingToolbarLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
