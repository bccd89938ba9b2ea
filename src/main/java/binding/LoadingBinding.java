/*
 * Holds the views of a loading screen: a progress bar, an image, title and subtitle texts, a
 * container, a frame and a footer, all under a constraint layout that getRoot returns.
 */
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
     * Fourteen views come in and eight are stored; the two guidelines, the logo image and the
     * three trailing text views are dropped.
     */
    public LoadingBinding(
            ConstraintLayout root,
            Guideline dividerTop,
            ProgressBar progress,
            AppCompatImageView image,
            AppCompatTextView titleTextView,
            AppCompatTextView subtitleTextView,
            AppCompatImageView logoImageView,
            ConstraintLayout container,
            FrameLayout frameView,
            ConstraintLayout footer,
            Guideline horizontalGuidelineTop,
            AppCompatTextView firstTrailingText,
            AppCompatTextView secondTrailingText,
            AppCompatTextView thirdTrailingText
    ) {
        this.root = root;
        this.progress = progress;
        this.image = image;
        // The text fields are filled from the titleTextView and subtitleTextView parameters, and
        // frame comes from frameView.
        this.title = titleTextView;
        this.subtitle = subtitleTextView;
        this.container = container;
        this.frame = frameView;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
