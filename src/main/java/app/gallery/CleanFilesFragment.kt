/*
 * Shows file details from the activity-scoped FileDetailViewModel as a grid or a list, and keeps
 * the delete button and the select-all box in step with which files are selected. onCreateView
 * builds the adapter, wires row and btn_item_check clicks, observes mediaListLiveData through
 * ListObserver and calls loadFileDetails(false). updateDeleteState re-reads mediaListLiveData on
 * every call and clears userToggled. binding exists only between onCreateView and onDestroyView.
 */
package app.gallery

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FileDiffCallback
import app.callbacks.ActivityCallbacks
import app.adapter.FileGridAdapter
import app.adapter.FileListAdapter
import app.clean.viewmodel.FileDetailViewModel
import app.clicks.RepeatResetClickHandler
import app.databinding.FragmentFileListBinding
import app.display.DisplayUtils
import app.files.FileDetail
import util.FormatUtils
import logging.AppLogger
import app.widget.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.free.fast.whatsweb.R

class CleanFilesFragment : MediaFragment() {

    @JvmField
    var binding: FragmentFileListBinding? = null
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity that use it share the same live data.
     */
    val viewModel: FileDetailViewModel by activityViewModels()

    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    @JvmField
    var userToggled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt gives 0 when a bundle exists but lacks the key, so the fallback 1 applies
        // only when there are no arguments.
        viewModel.countLiveData.value = arguments?.getInt("section_number") ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileListBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        // TextUtils.equals accepts null, so an unset sort value falls through to the vertical
        // list, and only image, video and gif get the three-column grid.
        if (TextUtils.equals(
                viewModel.selectedSortLiveData.value,
                "image"
            ) || TextUtils.equals(viewModel.selectedSortLiveData.value, "video")
            || TextUtils.equals(
                viewModel.selectedSortLiveData.value,
                "gif"
            )
        ) {
            binding!!.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
            binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(8f)))
            listAdapter = FileGridAdapter(ArrayList())
            binding!!.recyclerView.setAdapter(listAdapter)
        } else {
            binding!!.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            listAdapter = FileListAdapter(ArrayList())
            binding!!.recyclerView.setAdapter(listAdapter)
            listAdapter.animationEnable = true
        }
        listAdapter.setDiffCallback(FileDiffCallback())
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(ActivityCallbacks(this))
        // ActionDelegate with kind 0 handles taps through onItemClick(), which opens the tapped file.
        listAdapter.setOnItemClickListener(ActionDelegate(this, 0))

        // Bound to viewLifecycleOwner, so updates stop by the time onDestroyView nulls binding.
        viewModel.mediaListLiveData.observe(viewLifecycleOwner, ListObserver(this))

        // The view starts with the bottom bar shown and the empty and loading layouts hidden,
        // whatever the list holds.
        binding!!.layoutBottom.visibility = View.VISIBLE
        binding!!.layoutEmpty.visibility = View.GONE
        binding!!.layoutLoading.visibility = View.GONE

        viewModel.loadFileDetails(false)

        binding!!.btnDelete.setOnClickListener(RepeatResetClickHandler(this, 1))
        binding!!.chipName.setOnCheckedChangeListener(ChipNameListener(this))
        binding!!.chipSize.setOnCheckedChangeListener(ChipSizeListener(this))
        binding!!.chipDate.setOnCheckedChangeListener(ChipDateListener(this))
        binding!!.cbSelectAll.setOnCheckedChangeListener(ChipAllListener(this))

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }


    /**
     * Adds the size of every selected file, enables delete if any is selected and checks
     * select-all only if none is unselected. Example: sizes 100 selected and 200 unselected give
     * 100, an enabled button and an unchecked box, while an empty or null list gives 0, a disabled
     * button and a checked box. Call it only while the view exists.
     */
    fun updateDeleteState() {
        var size = 0L
        var foundChecked = false
        var allChecked = true
        viewModel.mediaListLiveData.value?.forEach {
            if (it.selected) {
                size += it.size
                foundChecked = true
            }else{
                allChecked = false
            }
            AppLogger.debug("name = ${it.name} checked = ${it.selected}")
        }
        binding!!.btnDelete.isEnabled = foundChecked
        binding!!.btnDelete.text = getString(
            R.string.clean_delete_title,
            FormatUtils.formatSize(size)
        )
        // Changing isChecked fires the box's OnCheckedChangeListener at once, while userToggled
        // still holds the caller's value, because it is cleared only afterwards.
        binding!!.cbSelectAll.isChecked = allChecked
        userToggled = false
    }
}
