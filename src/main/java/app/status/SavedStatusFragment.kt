/*
 * Lists saved status files from the app's own Status folder in a three-column grid. The adapter
 * lives as long as the fragment, but the binding lives only with the view: onCreateView rebuilds
 * it and reloads, and showState returns early without a view. saveStatuses copies new files from
 * the granted media tree, and delete removes one; both end in a list refresh.
 */
package app.status

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SavedStatusAdapter
import app.gallery.ItemActionHandler
import app.gallery.MultiItemListener
import app.share.FileShareFragment
import app.status.bean.SavedStatusFile
import binding.GalleryBinding
import com.free.fast.whatsweb.R
import documentfile.FolderTree
import logging.AppLogger
import java.io.File

/**
 * The saved statuses, newest first: a tap opens the viewer, the buttons share or delete one.
 */
class SavedStatusFragment : FileShareFragment() {

    var binding: GalleryBinding? = null

    val adapter = SavedStatusAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_saved_status, container, false) as ConstraintLayout
        binding = GalleryBinding(root, root.findViewById(R.id.layout_empty), root.findViewById(R.id.iv_empty),
            root.findViewById(R.id.pb_loading), root.findViewById(R.id.recycler_view), null)
        binding!!.list.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.list.adapter = adapter
        adapter.setOnItemClickListener(MultiItemListener(this))
        adapter.setOnItemChildClickListener(ItemActionHandler(this, 0))
        loadStatuses()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Lists the status folder again.
     */
    fun loadStatuses() {
        // A null listFiles, as for an unreadable folder, gives an empty list; the newest files
        // come first by modification time.
        val files = savedDir(requireContext()).listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }
        adapter.setList(files?.map { SavedStatusFile(it) } ?: emptyList())
        showState()
    }

    /**
     * Copies the statuses in WhatsApp's .Statuses folder of the granted media tree that are not
     * saved yet, then lists the folder again. Returns how many were copied.
     */
    fun saveStatuses(mediaUri: Uri): Int {
        val context = requireContext()
        var saved = 0
        try {
            val statuses = FolderTree.fromTreeUri(context, mediaUri).root.findFile(".Statuses")
            for (status in statuses?.listFiles() ?: emptyArray()) {
                val name = status.getName()
                // Skips folders, unnamed entries and hidden names such as .nomedia.
                if (!status.isFile() || name == null || name.startsWith(".")) continue
                val target = File(savedDir(context), name)
                // A file with the same name counts as already saved, so running this again copies
                // only new statuses.
                if (target.exists()) continue
                // A null stream skips the file without counting it. saved grows only after a copy
                // finishes, and use closes both streams even when the copy throws.
                context.contentResolver.openInputStream(status.getUri())?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                    saved++
                }
            }
        } catch (e: Exception) {
            AppLogger.error("save statuses failed: $e")
        }
        loadStatuses()
        return saved
    }

    /**
     * Deletes the status file and drops it from the list.
     */
    fun delete(item: SavedStatusFile) {
        item.file.delete()
        adapter.remove(item)
        showState()
    }

    private fun showState() {
        val binding = binding ?: return
        // The progress bar hides once any list is shown, and the frame is visible exactly when the
        // adapter has no items.
        binding.progress.visibility = View.GONE
        binding.frame.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Where saved statuses are kept; the file provider shares from here.
         */
        fun savedDir(context: Context): File = File(context.getExternalFilesDir(null), "Status").apply { mkdirs() }
    }
}
