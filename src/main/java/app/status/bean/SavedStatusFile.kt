/*
 * Wraps a saved file; its name shows unchanged, and a name ending ".mp4" counts as video.
 */
package app.status.bean

import java.io.File

/**
 * A status saved to the app's status folder.
 */
data class SavedStatusFile(val file: File) {
    val displayName: String
        get() = file.name

    fun isVideo(): Boolean = file.name.endsWith(".mp4")
}
