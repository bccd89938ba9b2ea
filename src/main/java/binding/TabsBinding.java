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
     * The inner layout argument is dropped. Every other argument maps one to one onto a field in
     * parameter order, and root is the first layout.
     */
    public TabsBinding(
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            TabLayout tabLayout,
            ConstraintLayout constraintLayout2,
            AppCompatTextView textView,
            ViewPager viewPager
    ) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.image = imageView;
        this.tabs = tabLayout;
        this.title = textView;
        this.pager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
