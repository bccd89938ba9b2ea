package app.gallery;

import android.view.View;

/**
 * Hides the received-files loading layout; ListObserver posts it onto the list view when the list
 * is empty.
 */
public final class HideProgressRunnable implements Runnable {
    public final CleanFilesFragment fragment;

    public HideProgressRunnable(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.layoutLoading.setVisibility(View.GONE);
    }
}
