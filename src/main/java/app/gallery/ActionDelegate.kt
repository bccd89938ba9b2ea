package app.gallery

import android.database.sqlite.SQLiteDatabase
import android.view.View
import app.files.FileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import exoplayer2.ExoPlayerImpl
import exoplayer2.PlaybackInfo

/**
 * Shared callback: opens a clicked file of [CleanFilesFragment], clears the dropped-event
 * counters of an event store and forwards player events, depending on [kind].
 */
class ActionDelegate(val target: Any, val kind: Int) : OnItemClickListener, SQLiteEventStore.Function<Any?, Any?>, ListenerSet.Event<Any> {

    /**
     * Deletes every dropped-event row, then sets last_metrics_upload_ms on all state rows to the
     * store's value. It always returns null.
     */
    override fun apply(input: Any?): Any? {
        val store = target as SQLiteEventStore
        val database = input as SQLiteDatabase
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute()
        return null
    }

    override fun invoke(listener: Any) {
        when (kind) {
            2 -> {
                val info = target as PlaybackInfo
                (listener as Player.Listener).onIsPlayingChanged(ExoPlayerImpl.isPlaying(info))
            }
            else -> (listener as r6.b_2).E()
        }
    }

    /**
     * Opens the tapped file of CleanFilesFragment. position indexes the adapter's data list, so it
     * must be in range.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as CleanFilesFragment
        val fileDetail = adapter.data[position] as FileDetail
        fragment.openFile(fileDetail.getUri(), fileDetail.mimeType ?: "")
    }
}
