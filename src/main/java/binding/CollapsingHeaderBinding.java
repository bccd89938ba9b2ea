/*
 * Holds the views of a coordinator layout with a collapsing toolbar and a floating action button,
 * so callers reach them through fields; getRoot hands back the coordinator layout.
 */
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
     * Only root, fab and collapsingToolbar are kept; the app bar and toolbar arguments are part of
     * the signature but are not stored.
     */
    public CollapsingHeaderBinding(
            CoordinatorLayout root,
            AppBarLayout appBarLayout,
            FloatingActionButton fab,
            Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar
    ) {
        this.root = root;
        this.fab = fab;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
