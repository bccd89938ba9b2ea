/*
 * Finds the web screen's views once by id, so its activity can wire the top-bar buttons and fill
 * the content, loading and ad frames without repeated lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.fast.whatsweb.R;

/**
 * The WhatsApp Web screen: the top bar with its buttons, the content layout that holds the web
 * view, the loading cover and the banner frame.
 */
public final class ScanBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout topBar;

    public final AppCompatImageView backButton;

    public final AppCompatImageView refreshButton;

    public final AppCompatImageView reloadButton;

    public final AppCompatImageView resetButton;

    public final AppCompatImageView darkModeButton;

    public final AppCompatImageView keyboardButton;

    public final FrameLayout contentLayout;

    public final FrameLayout loadingView;

    public final FrameLayout frame;

    /**
     * Takes a plain View and casts it, so the inflated layout's top view must be a
     * ConstraintLayout or construction fails with a ClassCastException.
     */
    public ScanBinding(View root) {
        this.root = (ConstraintLayout) root;
        // An id missing from activity_web_view leaves the matching field null.
        this.topBar = root.findViewById(R.id.top_bar);
        this.backButton = root.findViewById(R.id.iv_back);
        this.refreshButton = root.findViewById(R.id.iv_refresh);
        this.reloadButton = root.findViewById(R.id.iv_reload);
        this.resetButton = root.findViewById(R.id.iv_reset);
        this.darkModeButton = root.findViewById(R.id.iv_dark_mode);
        this.keyboardButton = root.findViewById(R.id.iv_keyboard);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.loadingView = root.findViewById(R.id.loading_view);
        // The field named frame holds the view whose id is ad_container.
        this.frame = root.findViewById(R.id.ad_container);
    }

    public static ScanBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment; the activity attaches it by passing getRoot to
        // setContentView.
        return new ScanBinding(inflater.inflate(R.layout.activity_web_view, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
