package app.gallery;

import android.view.View;

/**
 * Hides the received-files loading layout; ListObserver posts it just before the adapter gets a
 * non-empty list.
 */
public final class HideProgressTask implements Runnable {
    public final CleanFilesFragment fragment;

    public HideProgressTask(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.layoutLoading.setVisibility(View.GONE);
    }
}
