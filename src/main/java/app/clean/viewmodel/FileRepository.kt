package app.clean.viewmodel

import android.content.Context
import android.net.Uri
import app.files.FileDetail
import app.files.FileInfo
import documentfile.FolderTree
import documentfile.a_2

/**
 * Reads the WhatsApp media folders of the granted tree.
 */
class FileRepository {

    /**
     * Lists the files of the folder of [type]; with [isDocument] those of its "Sent" folder, the
     * sent tab. A missing folder gives an empty list.
     */
    fun fetchFileDetails(context: Context, uri: Uri, type: String, isDocument: Boolean): LoadResult {
        return try {
            val info = CleanViewModel.folders().firstOrNull { it.type == type }
            var folder = if (info == null) null else FolderTree.fromTreeUri(context, uri).findFolder(info.folderName)
            if (folder != null && isDocument) {
                folder = folder.c("Sent")
            }
            val items = folder?.l()?.filter { it.i() }?.map { FileDetail(it) } ?: emptyList()
            LoadResult.Success(items)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Counts the files under [folder], sub folders included, and their bytes into [info].
     */
    fun loadFileInfo(folder: a_2, info: FileInfo) {
        var count = 0L
        var size = 0L
        val pending = ArrayDeque<a_2>()
        pending.add(folder)
        while (pending.isNotEmpty()) {
            for (child in pending.removeFirst().l()) {
                if (child.h()) {
                    pending.add(child)
                } else {
                    count++
                    size += child.k()
                }
            }
        }
        info.count = count
        info.size = size
        info.loading = false
    }
}
