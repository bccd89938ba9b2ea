/*
 * Routes list callbacks and one player event by casting target to the type each path expects.
 * onItemClick uses kind: 0 opens a CleanMediaFragment file, and any other value returns the tapped
 * country from CountryChooseActivity, as wired by MultiItemListener with kind 1. onItemChildClick
 * always treats target as a SavedStatusFragment and handles its delete and share buttons, and
 * invoke always treats it as PlaybackInfo. A target of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.model.Country as CountryPlan
import app.files.FileDetail
import logging.AppLogger
import app.status.DeleteStatusCallback
import app.status.DismissCallback
import app.status.SavedStatusFragment
import app.status.bean.SavedStatusFile
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.free.fast.whatsweb.R
import com.free.fast.whatsweb.direct.country.CountryChooseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import exoplayer2.PlaybackInfo

/**
 * Shared callback: item clicks of the clean and country lists, delete and share clicks of
 * the status list and a player listener event, depending on [kind].
 */
class ItemActionHandler(val target: Any, val kind: Int) : OnItemClickListener, OnItemChildClickListener, ListenerSet.Event<Any> {

    override fun invoke(listener: Any) {
        val info = target as PlaybackInfo
        val eventListener = listener as Player.Listener
        // Both loading callbacks receive the same info.isLoading, onLoadingChanged first.
        eventListener.onLoadingChanged(info.isLoading)
        eventListener.onIsLoadingChanged(info.isLoading)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as CleanMediaFragment
                val fileDetail = adapter.data[position] as FileDetail
                // A null mimeType is passed as an empty string.
                fragment.openFile(fileDetail.getUri(), fileDetail.mimeType ?: "")
            }
            else -> {
                val activity = target as CountryChooseActivity
                val plan = adapter.data[position] as CountryPlan
                // The extras go onto the activity's own launch intent, which is handed back as the
                // RESULT_OK data just before finish().
                activity.intent.putExtra("key_country_code", plan.countryCode)
                activity.intent.putExtra("key_code", plan.code)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as SavedStatusFragment
        val item = adapter.data[position] as SavedStatusFile
        val id = view.id
        var uri: Uri? = null
        if (id == R.id.btn_delete) {
            val context = fragment.context
            // context is null when the fragment is detached, and then no dialog appears.
            if (context != null) {
                val dialog = MaterialDialog(context)
                // The dialog follows the host activity's lifecycle. Nothing is deleted until OK
                // runs DeleteStatusCallback.
                dialog.lifecycleOwner(fragment.activity)
                dialog.message(R.string.status_saver_delete_msg)
                dialog.positiveButton(R.string.action_ok, click = DeleteStatusCallback(fragment, item, context))
                dialog.negativeButton(R.string.action_cancel, click = DismissCallback)
                dialog.show()
            }
        } else if (view.id == R.id.btn_share) {
            val file = item.file
            // The type comes only from isVideo, so it is video/mp4 or image/jpeg whatever the
            // file's real format.
            val mimeType = if (item.isVideo()) "video/mp4" else "image/jpeg"
            try {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths. uri then stays null, so the share is skipped after logging.
                uri = FileProvider.getUriForFile(fragment.requireContext(), "com.free.fast.whatsweb.provider", file)
            } catch (e: IllegalArgumentException) {
                AppLogger.error("The selected file can't be shared: $file")
            }
            if (uri != null) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = mimeType
                fragment.startActivity(Intent.createChooser(intent, fragment.resources.getText(R.string.share_send_to)))
            }
        }
    }
}
