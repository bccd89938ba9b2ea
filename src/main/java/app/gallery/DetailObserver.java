package app.gallery;

import android.view.View;

import androidx.lifecycle.w_2;

import com.free.fast.whatsweb.R;

import java.util.List;

import app.adapter.c_2;

import logging.AppLogger;

import app.callbacks.o1_2;
import app.callbacks.r1;

public final class DetailObserver implements w_2, c8.o.a_2 {
    public final Object target;

    /**
     * Target is cast per callback: CleanMediaFragment in f, o1_2 in b. An instance can only serve
     * the matching role.
     */
    public DetailObserver(Object target) {
        this.target = target;
    }

    @Override
    public void b(Object p0) {
        o1_2 state = (o1_2) target;
        r1.d_2 listener = (r1.d_2) p0;
        listener.c0(state.l, state.e);
    }

    @Override
    public void f(Object p0) {
        CleanMediaFragment fragment = (CleanMediaFragment) target;
        List list = (List) p0;
        AppLogger.debug("detail list = " + list);
        if (list.isEmpty()) {
            fragment.binding.contentGroup.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            fragment.binding.fileList.post(new HideDetailProgressRunnable(fragment));
        } else {
            fragment.binding.contentGroup.setVisibility(View.VISIBLE);
            fragment.binding.emptyView.setVisibility(View.GONE);
            // Reset to 0 B and disabled before the adapter gets the list; updateDeleteButton
            // recomputes it.
            fragment.binding.deleteButton.setText(fragment.u(R.string.clean_delete_title, "0 B"));
            fragment.binding.deleteButton.setEnabled(false);
            // Action 0 hides this fragment's loader.
            fragment.binding.fileList.post(new ActionRunnable(fragment, 0));
            c_2.u(fragment.listAdapter, list, null, 2, null);
        }
        fragment.updateDeleteButton();
    }
}
