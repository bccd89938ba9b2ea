package app.gallery;

import android.view.View;

/**
 * Hides the sent-files loading layout; DetailObserver posts it onto the list view when the list is
 * empty.
 */
public final class HideDetailProgressRunnable implements Runnable {
    public final CleanMediaFragment fragment;

    public HideDetailProgressRunnable(CleanMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.layoutLoading.setVisibility(View.GONE);
    }
}
