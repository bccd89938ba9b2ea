/*
 * Backs the clean screen's folder summary. loadFileInfo publishes fresh rows for the seven media
 * folders, then, if a media tree uri is saved in preferences, starts a coroutine that hands those
 * same row objects and the opened tree to FileInfoLoader. FileRepository also uses the companion's
 * folders list to map a type name to its folder, so the type strings and folder names here are
 * keys for both.
 */
package app.clean.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.FileInfo
import com.free.fast.whatsweb.R
import common.PreferenceHolder
import documentfile.FolderTree
import kotlinx.coroutines.launch
import logging.AppLogger

class CleanViewModel(application: Application) : AndroidViewModel(application) {
    val repository = FileRepository()

    // The media folders with their file counts and sizes
    val fileInfoLiveData = MutableLiveData<List<FileInfo>>()

    /**
     * Shows every media folder at once, then loads their counts from the saved media uri.
     */
    fun loadFileInfo() {
        val folders = folders()
        // Published before any counting, so every row is visible at once even when no tree was
        // granted or the load fails.
        fileInfoLiveData.value = folders
        val uriString = PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", "")
        if (TextUtils.isEmpty(uriString)) {
            return
        }
        // viewModelScope runs the load on the main dispatcher and cancels it when the view model
        // is cleared.
        viewModelScope.launch {
            try {
                FileInfoLoader(folders, FolderTree.fromTreeUri(getApplication(), Uri.parse(uriString)), this@CleanViewModel).load()
            } catch (e: Exception) {
                AppLogger.error("load file info failed.")
            }
        }
    }

    companion object {
        /**
         * The WhatsApp media folders, by type, in the order shown.
         */
        fun folders(): List<FileInfo> = listOf(
            FileInfo("image", R.drawable.ic_file_img, R.string.clean_images, "WhatsApp Images", false, 0, 0, 0),
            FileInfo("video", R.drawable.ic_file_mp4, R.string.clean_videos, "WhatsApp Video", false, 0, 0, 0),
            FileInfo("gif", R.drawable.ic_file_gif, R.string.clean_gifs, "WhatsApp Animated Gifs", false, 0, 0, 0),
            FileInfo("audio", R.drawable.ic_file_mp3, R.string.clean_audios, "WhatsApp Audio", false, 0, 0, 0),
            FileInfo("voice", R.drawable.ic_file_mp3, R.string.clean_voice_notes, "WhatsApp Voice Notes", false, 0, 0, 0),
            FileInfo("document", R.drawable.ic_file_doc, R.string.clean_documents, "WhatsApp Documents", false, 0, 0, 0),
            FileInfo("sticker", R.drawable.ic_file_img, R.string.clean_stickers, "WhatsApp Stickers", false, 0, 0, 0)
        )
    }
}
