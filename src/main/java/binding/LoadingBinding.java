package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LoadingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final ProgressBar progress;

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final ConstraintLayout container;

    public final FrameLayout frame;

    public final ConstraintLayout footer;

    /**
     * Both guidelines, the logo image and the three trailing text views are accepted but not
     * stored. The other arguments map onto fields in parameter order.
     */
    public LoadingBinding(
            ConstraintLayout constraintLayout,
            Guideline dividerTop,
            ProgressBar progressBar,
            AppCompatImageView appCompatImageView,
            AppCompatTextView titleTextView,
            AppCompatTextView subtitleTextView,
            AppCompatImageView logoImageView,
            ConstraintLayout constraintLayout2,
            FrameLayout frameView,
            ConstraintLayout constraintLayout3,
            Guideline horizontalGuidelineTop,
            AppCompatTextView textView,
            AppCompatTextView textView2,
            AppCompatTextView textView3
    ) {
        this.root = constraintLayout;
        this.progress = progressBar;
        // image is the first image view, not logoImageView.
        this.image = appCompatImageView;
        this.title = titleTextView;
        this.subtitle = subtitleTextView;
        this.container = constraintLayout2;
        this.frame = frameView;
        this.footer = constraintLayout3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
