/*
 * Base fragment that turns a local file into a content URI through FileProvider with a fixed
 * authority. When that fails it logs the file and returns null.
 */
package app.share

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import logging.AppLogger
import java.io.File

open class FileShareFragment : Fragment() {
    fun getFileUri(requestFile: File): Uri? {
        val validFileUri = try { FileProvider.getUriForFile(
            requireContext(),
            "com.free.fast.whatsweb.provider",
            requestFile
        )
        } catch (e: IllegalArgumentException) {
            AppLogger.error("The selected file can't be shared: $requestFile")
            // Callers must handle null for files outside the provider's configured paths.
            null
        }
        return validFileUri
    }
}
