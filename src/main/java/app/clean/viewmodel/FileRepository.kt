/*
 * Reads the media folders of a granted document tree. fetchFileDetails lists one folder's files as
 * FileDetail items inside a LoadResult, and loadFileInfo counts one folder into a FileInfo row;
 * both walk the tree with the same breadth-first helper.
 */
package app.clean.viewmodel

import android.content.Context
import android.net.Uri
import app.files.FileDetail
import app.files.FileInfo
import documentfile.FolderTree
import documentfile.DocumentFile

/**
 * Reads the WhatsApp media folders of the granted tree.
 */
class FileRepository {

    /**
     * Lists the files of the folder of [type], sub folders included but its "Sent" folder; with
     * [isDocument] those of its "Sent" folder, the sent tab. A missing folder gives an empty list.
     */
    fun fetchFileDetails(context: Context, uri: Uri, type: String, isDocument: Boolean): LoadResult {
        return try {
            // The type is looked up in CleanViewModel's folder list; an unknown type gives a null
            // folder and so an empty Success.
            val info = CleanViewModel.folders().firstOrNull { it.type == type }
            var folder = if (info == null) null else FolderTree.fromTreeUri(context, uri).findFolder(info.folderName)
            if (folder != null && isDocument) {
                folder = folder.findFile("Sent")
            }
            // Example: type "video" walks "WhatsApp Video" but skips its direct "Sent" folder;
            // with isDocument the walk starts inside "Sent" and skips nothing.
            val items = if (folder == null) emptyList() else files(folder, if (isDocument) null else "Sent").map { FileDetail(it) }
            LoadResult.Success(items)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Counts the files under [folder], sub folders included, and their bytes into [info].
     */
    fun loadFileInfo(folder: DocumentFile, info: FileInfo) {
        val files = files(folder, null)
        info.count = files.size.toLong()
        info.size = files.sumOf { it.length() }
        info.loading = false
    }

    /**
     * The files under [folder], sub folders included, less hidden names (".nomedia") and its
     * direct sub folder named [skip].
     */
    private fun files(folder: DocumentFile, skip: String?): List<DocumentFile> {
        val files = ArrayList<DocumentFile>()
        val pending = ArrayDeque<DocumentFile>()
        pending.add(folder)
        while (pending.isNotEmpty()) {
            val dir = pending.removeFirst()
            for (child in dir.listFiles()) {
                val name = child.getName() ?: ""
                // Hidden names are skipped at every depth, so a hidden folder's contents are never
                // read; the skip name applies only to the starting folder's direct children.
                if (name.startsWith(".") || (dir === folder && name == skip)) continue
                if (child.isDirectory()) pending.add(child) else if (child.isFile()) files.add(child)
            }
        }
        return files
    }
}
