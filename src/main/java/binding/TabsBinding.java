/*
 * Holds the frame, image, tab layout, title and view pager of a tabbed screen under a root
 * constraint layout that getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final AppCompatImageView image;

    public final TabLayout tabs;

    public final AppCompatTextView title;

    public final ViewPager pager;

    /**
     * The inner constraint layout sits between tabs and title in the argument list and is not
     * stored; every other argument maps to the field of the same name.
     */
    public TabsBinding(
            ConstraintLayout root,
            FrameLayout frame,
            AppCompatImageView image,
            TabLayout tabs,
            ConstraintLayout innerLayout,
            AppCompatTextView title,
            ViewPager pager
    ) {
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
