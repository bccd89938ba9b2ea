/*
 * Serves two unrelated callbacks from one target. As a LiveData observer it rebuilds the
 * received-files screen from a new list. As a listener-set event it passes a PlaybackInfo's
 * playback parameters to each player listener. An empty list shows the empty layout, hides the
 * bottom bar and posts a task that hides the loading layout. A non-empty list shows the bar,
 * resets the delete button, posts the loading-hide task and gives the list to the adapter. The
 * delete state is recomputed in both cases.
 */
package app.gallery;

import android.view.View;

import androidx.lifecycle.Observer;

import com.free.fast.whatsweb.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import logging.AppLogger;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import exoplayer2.PlaybackInfo;

public final class ListObserver implements Observer, ListenerSet.Event {
    public final Object target;

    /**
     * Target is cast per callback: CleanFilesFragment in onChanged, PlaybackInfo in invoke. A given instance can only
     * serve the matching role.
     */
    public ListObserver(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object p0) {
        PlaybackInfo state = (PlaybackInfo) target;
        Player.Listener listener = (Player.Listener) p0;
        // Only the playback parameters are passed on; the other PlaybackInfo fields are not read
        // here.
        listener.onPlaybackParametersChanged(state.playbackParameters);
    }

    @Override
    public void onChanged(Object p0) {
        CleanFilesFragment fragment = (CleanFilesFragment) target;
        List list = (List) p0;
        AppLogger.debug("data list change...");
        if (list.isEmpty()) {
            fragment.binding.layoutBottom.setVisibility(View.GONE);
            fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
            // Posted rather than run now, so the loading layout hides on a later pass of the UI
            // thread.
            fragment.binding.recyclerView.post(new HideProgressRunnable(fragment));
        } else {
            fragment.binding.layoutBottom.setVisibility(View.VISIBLE);
            fragment.binding.layoutEmpty.setVisibility(View.GONE);
            // Reset to 0 B and disabled before the adapter gets the new list; updateDeleteState
            // below recomputes it.
            fragment.binding.btnDelete.setText(fragment.getString(R.string.clean_delete_title, "0 B"));
            fragment.binding.btnDelete.setEnabled(false);
            // Posted before the adapter update, but it runs after this method returns.
            fragment.binding.recyclerView.post(new HideProgressTask(fragment));
            // The adapter diffs the new list against its current data, so unchanged rows are kept.
            fragment.listAdapter.setDiffNewData(list);
        }
        // This runs after the adapter has the new list, so the delete button reflects it.
        fragment.updateDeleteState();
    }
}
