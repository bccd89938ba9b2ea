package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.whatsweb.view.ArcCircleProgressView;

public final class ProgressCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final ArcCircleProgressView progress;

    public final FrameLayout frame;

    public final AppCompatImageView image;

    public final RecyclerView list;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    /**
     * The guideline and the two inner layouts are taken but not stored. The remaining arguments
     * map onto fields in parameter order, and d() returns the first layout.
     */
    public ProgressCardBinding(
            ConstraintLayout constraintLayout,
            ArcCircleProgressView progressView,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            Guideline dividerRight,
            RecyclerView recyclerView,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            AppCompatTextView textView,
            AppCompatTextView textView2
    ) {
        this.root = constraintLayout;
        this.progress = progressView;
        this.frame = frameLayout;
        this.image = imageView;
        this.list = recyclerView;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
