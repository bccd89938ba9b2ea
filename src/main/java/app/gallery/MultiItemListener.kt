/*
 * Routes callbacks by casting target to the type each one expects: MediaMetadata for invoke,
 * SavedStatusFragment for onItemClick, CleanMediaFragment for onItemChildClick and
 * CountryChooseActivity for onChanged. The country path builds the list adapter and hands its item
 * taps to ItemActionHandler with kind 1. Check clicks change a FileDetail in place and then ask
 * the fragment to recount.
 */
package app.gallery

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.country.SearchTextWatcher
import app.country.adapter.CountryAdapter
import app.model.Country as CountryPlan
import app.files.FileDetail
import logging.AppLogger
import app.status.SavedStatusFragment
import app.status.bean.SavedStatusFile
import com.free.fast.whatsweb.R
import com.free.fast.whatsweb.direct.country.CountryChooseActivity
import com.free.fast.whatsweb.status.StatusImageViewerActivity
import com.free.fast.whatsweb.status.StatusVideoViewerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet

/**
 * Shared callback: item and check clicks of the status and clean lists, the country list
 * observer of [CountryChooseActivity] and a player listener event.
 */
class MultiItemListener(val target: Any) : OnItemChildClickListener, Observer<Any?>, OnItemClickListener, ListenerSet.Event<Any> {

    override fun invoke(listener: Any) {
        val state = target as MediaMetadata
        (listener as Player.Listener).onMediaMetadataChanged(state)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as SavedStatusFragment
        val item = adapter.data[position] as SavedStatusFile
        // Video and image items differ only in which viewer starts, and a null URI from getFileUri
        // means nothing opens.
        if (item.isVideo()) {
            val uri = fragment.getFileUri(item.file)
            if (uri != null) {
                StatusVideoViewerActivity.start(fragment.requireContext(), uri, item.displayName)
            }
        } else {
            val uri = fragment.getFileUri(item.file)
            if (uri != null) {
                StatusImageViewerActivity.start(fragment.requireContext(), uri, item.displayName)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as CleanMediaFragment
        if (view.id == R.id.btn_item_check) {
            // userToggled is raised before the flip, so updateDeleteState, which clears it after
            // setting the select-all box, runs with it set. Example: tapping an unselected row of
            // size 300 sets selected to true. The total grows by 300 only if documentListLiveData
            // holds this same object, because updateDeleteState reads that list, not the adapter.
            fragment.userToggled = true
            val fileDetail = adapter.data[position] as FileDetail
            fileDetail.selected = !fileDetail.selected
            fragment.listAdapter.setData(position, fileDetail)
            AppLogger.debug("pos = $position, name = ${fileDetail.name}, checked = ${fileDetail.selected}")
            fragment.updateDeleteState()
        }
    }

    override fun onChanged(value: Any?) {
        val activity = target as CountryChooseActivity
        @Suppress("UNCHECKED_CAST")
        val data = value as List<CountryPlan>
        // The spinner is hidden and the list group shown as soon as any list arrives, even an
        // empty one.
        activity.binding.progress.visibility = View.GONE
        activity.binding.group.visibility = View.VISIBLE
        activity.binding.list.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        activity.binding.list.setItemAnimator(DefaultItemAnimator())
        // The adapter receives the list and a separate mutable copy of it.
        val countryAdapter = CountryAdapter(data, data.toMutableList())
        activity.binding.list.setAdapter(countryAdapter)
        countryAdapter.setOnItemClickListener(ItemActionHandler(activity, 1))
        activity.binding.input.addTextChangedListener(SearchTextWatcher(countryAdapter))
    }
}
