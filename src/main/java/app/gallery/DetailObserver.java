/*
 * Serves two unrelated callbacks from one target. As a LiveData observer it rebuilds the
 * sent-files screen from a new list. As a listener-set event it passes a PlaybackInfo's
 * play-when-ready flag and playback state to each player listener. An empty list shows the empty
 * layout and hides the bottom bar; a non-empty one shows the bar, resets the delete button and
 * gives the list to the adapter. The delete state is recomputed in both cases.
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

public final class DetailObserver implements Observer, ListenerSet.Event {
    public final Object target;

    /**
     * Target is cast per callback: CleanMediaFragment in onChanged, PlaybackInfo in invoke. An instance can only serve
     * the matching role.
     */
    public DetailObserver(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object p0) {
        PlaybackInfo state = (PlaybackInfo) target;
        Player.Listener listener = (Player.Listener) p0;
        // Both values come from the same PlaybackInfo snapshot, so a listener never gets a mixed
        // state.
        listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
    }

    @Override
    public void onChanged(Object p0) {
        CleanMediaFragment fragment = (CleanMediaFragment) target;
        List list = (List) p0;
        AppLogger.debug("detail list = " + list);
        if (list.isEmpty()) {
            fragment.binding.layoutBottom.setVisibility(View.GONE);
            fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
            // Posted rather than run now, so the loading layout hides on a later pass of the UI
            // thread.
            fragment.binding.recyclerView.post(new HideDetailProgressRunnable(fragment));
        } else {
            fragment.binding.layoutBottom.setVisibility(View.VISIBLE);
            fragment.binding.layoutEmpty.setVisibility(View.GONE);
            // Reset to 0 B and disabled before the adapter gets the list; updateDeleteState
            // recomputes it.
            fragment.binding.btnDelete.setText(fragment.getString(R.string.clean_delete_title, "0 B"));
            fragment.binding.btnDelete.setEnabled(false);
            // ActionRunnable code 0 hides the loading layout, as in the empty branch; it is posted
            // before the adapter update but runs after it.
            fragment.binding.recyclerView.post(new ActionRunnable(fragment, 0));
            // The adapter diffs the new list against its current data instead of replacing it
            // wholesale.
            fragment.listAdapter.setDiffNewData(list);
        }
        fragment.updateDeleteState();
    }
}
