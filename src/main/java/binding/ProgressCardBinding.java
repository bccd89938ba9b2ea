/*
 * Holds a card layout's arc progress view, frame, image, recycler view and two text views under a
 * root constraint layout, which getRoot returns.
 */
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
     * Ten views are passed in and seven are kept; the right divider guideline and both inner
     * constraint layouts are left out.
     */
    public ProgressCardBinding(
            ConstraintLayout root,
            ArcCircleProgressView progressView,
            FrameLayout frame,
            AppCompatImageView image,
            Guideline dividerRight,
            RecyclerView list,
            ConstraintLayout firstInnerLayout,
            ConstraintLayout secondInnerLayout,
            AppCompatTextView title,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        // progress holds the ArcCircleProgressView argument, the only view type here that is not
        // from the Android or AndroidX libraries.
        this.progress = progressView;
        this.frame = frame;
        this.image = image;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
