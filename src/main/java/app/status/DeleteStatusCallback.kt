/*
 * A dialog callback holding the fragment, the item and a context. On invoke it has the fragment
 * delete the item, then shows a success toast, so the list is already current when the message
 * appears.
 */
package app.status

import android.content.Context
import app.status.bean.SavedStatusFile
import com.afollestad.materialdialogs.MaterialDialog
import com.free.fast.whatsweb.R
import util.ToastHelper

/**
 * OK of the delete dialog: deletes the saved status, drops it from the list and says so.
 */
class DeleteStatusCallback(val fragment: SavedStatusFragment, val item: SavedStatusFile, val context: Context) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.delete(item)
        ToastHelper.show(context, R.string.status_saver_delete_success)
    }
}
