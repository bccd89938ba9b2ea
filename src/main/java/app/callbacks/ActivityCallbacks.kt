/*
 * A single callback object wraps one target and serves several listener interfaces: activity
 * results, list child clicks, display changes and two player event forms. Each overridden method
 * casts the target to the one type it works with, so an instance must only be registered for the
 * interface that matches what it wraps. A mismatched target fails with a ClassCastException when
 * the callback fires, not at construction.
 */
package app.callbacks

import android.app.Activity
import android.util.Log
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.gallery.CleanFilesFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.free.fast.whatsweb.R
import app.files.FileDetail
import com.free.fast.whatsweb.repeat.RepeatActivity
import exoplayer2.ExoPlayerImpl
import exoplayer2.PlaybackInfo
import exoplayer2.video.VideoFrameReleaseHelper
import logging.AppLogger

class ActivityCallbacks(val target: Any) : ListenerSet.IterationFinishedEvent<Any>, VideoFrameReleaseHelper.DisplayHelper.Listener, OnItemChildClickListener, ActivityResultCallback<ActivityResult>, ListenerSet.Event<Any> {
    /**
     * Reads two optional extras and updates views for each one separately, so either extra may be
     * missing without affecting the other.
     */
    override fun onActivityResult(result: ActivityResult) {
        val it = target as RepeatActivity
        AppLogger.debug("choose folder result = " + result.resultCode + " uri = " + result.data?.data)
        val data = result.data
        // A cancelled or empty result leaves the views untouched.
        if (data == null || result.resultCode != Activity.RESULT_OK) return
        val countryCode = data.getStringExtra("key_country_code")
        if (countryCode != null) {
            it.binding.iconView.setImageResource(it.getFlagResId(countryCode))
        }
        val dialCode = data.getStringExtra("key_code")
        if (dialCode != null) {
            // The code is stored on the activity as well as shown, so later actions there can read
            // it.
            it.dialCode = dialCode
            it.binding.titleText.text = it.getString(R.string.number_prefix, dialCode)
        }
    }
    /**
     * The player's listener set calls this once per registered listener, passing along the
     * target's current suppression reason.
     */
    override fun invoke(listener: Any) {
        val playbackInfo = target as PlaybackInfo
        val playerListener = listener as Player.Listener
        playerListener.onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason)
    }
    override fun invoke(listener: Any, flags: FlagSet) {
        val player = target as ExoPlayerImpl
        val playerListener = listener as Player.Listener
        // The raw flag set is wrapped into Player.Events, and the outward-facing wrapping player
        // is reported rather than the implementation itself.
        playerListener.onEvents(player.wrappingPlayer, Player.Events(flags))
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val it = target as CleanFilesFragment
        // Only the item's check button reacts; clicks on other child views are ignored.
        if (view.id == R.id.btn_item_check) {
            it.userToggled = true
            val item = adapter.data[position] as FileDetail
            item.selected = !item.selected
            // The toggled item is written back at the same position so its row redraws before the
            // delete state is recomputed.
            it.listAdapter.setData(position, item)
            AppLogger.debug("pos = $position, name = ${item.name}, checked = ${item.selected}")
            it.updateDeleteState()
        }
    }
    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        val vsyncOffsetNs: Long
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns, and the offset below becomes
            // 16,666,666 × 80 / 100 = 13,333,332 ns.
            helper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
            // The offset is 80% of the frame duration.
            vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no refresh rate, both fields are unset.
            vsyncOffsetNs = C.TIME_UNSET
            helper.vsyncDurationNs = C.TIME_UNSET
        }
        // Both branches assign the local offset, so the field is written exactly once here.
        helper.vsyncOffsetNs = vsyncOffsetNs
    }
}
