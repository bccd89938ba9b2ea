/*
 * Base fragment providing openFile, which shows an app chooser for viewing a URI with a given MIME
 * type.
 */
package app.gallery

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import util.ToastHelper
import com.free.fast.whatsweb.R

open class MediaFragment : Fragment() {

    fun openFile(fileUri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, mimeType)
        }
        val chooser = Intent.createChooser(intent, getString(R.string.open_in))
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Any failure to start the chooser is caught and shown as a toast instead of crashing.
        try {
            startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show(context, R.string.whatsapp_not_installed)
        }
    }

}
