package app.gallery;

import android.view.View;

import androidx.lifecycle.w_2;

import com.free.fast.whatsweb.R;

import java.util.List;

import app.adapter.c_2;

import logging.AppLogger;

import app.callbacks.o1_2;
import app.callbacks.r1;

public final class ListObserver implements w_2, c8.o.a_2 {
    public final Object target;

    /**
     * Target is cast per callback: CleanFilesFragment in f, o1_2 in b. A given instance can only
     * serve the matching role.
     */
    public ListObserver(Object target) {
        this.target = target;
    }

    @Override
    public void b(Object p0) {
        o1_2 state = (o1_2) target;
        r1.d_2 listener = (r1.d_2) p0;
        listener.O(state.n);
    }

    @Override
    public void f(Object p0) {
        CleanFilesFragment fragment = (CleanFilesFragment) target;
        List list = (List) p0;
        AppLogger.debug("data list change...");
        if (list.isEmpty()) {
            fragment.binding.contentGroup.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            // Posted to the list view, so the loader hides on a later pass.
            fragment.binding.fileList.post(new HideProgressRunnable(fragment));
        } else {
            fragment.binding.contentGroup.setVisibility(View.VISIBLE);
            fragment.binding.emptyView.setVisibility(View.GONE);
            // Reset to 0 B and disabled before the adapter gets the new list; updateDeleteButton
            // below recomputes it.
            fragment.binding.deleteButton.setText(fragment.u(R.string.clean_delete_title, "0 B"));
            fragment.binding.deleteButton.setEnabled(false);
            fragment.binding.fileList.post(new HideProgressTask(fragment));
            c_2.u(fragment.listAdapter, list, null, 2, null);
        }
        fragment.updateDeleteButton();
    }
}
