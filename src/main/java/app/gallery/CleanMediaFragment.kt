/*
 * The same selection screen as CleanFilesFragment, but it is fed from documentListLiveData through
 * DetailObserver and loaded with loadFileDetails(true). Row taps open the file through
 * ItemActionHandler with kind 0. btn_item_check clicks go to MultiItemListener, which sets
 * userToggled, flips the item's selected flag and then calls updateDeleteState. Only the
 * select-all box gets a change listener here, and there are no sort chips.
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
import app.adapter.FileGridAdapter
import app.adapter.FileListAdapter
import app.clean.viewmodel.FileDetailViewModel
import app.clicks.MultiClickListener
import app.databinding.FragmentFileListBinding
import app.display.DisplayUtils
import app.files.FileDetail
import util.FormatUtils
import logging.AppLogger
import app.widget.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.free.fast.whatsweb.R

class CleanMediaFragment : MediaFragment() {

    @JvmField
    var binding: FragmentFileListBinding? = null
    val viewModel: FileDetailViewModel by activityViewModels()

    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    @JvmField
    var userToggled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without the key yields 0, not the fallback 1.
        viewModel.countLiveData.value = arguments?.getInt("section_number") ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileListBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        // One if-expression picks the adapter, so setAdapter and the listeners below run once for
        // whichever layout was chosen. A null sort value picks the vertical list.
        listAdapter = if (TextUtils.equals(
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
            FileGridAdapter(ArrayList())
        } else {
            binding!!.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            FileListAdapter(ArrayList())
        }
        binding!!.recyclerView.setAdapter(listAdapter)
        listAdapter.setDiffCallback(FileDiffCallback())
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(MultiItemListener(this))
        listAdapter.setOnItemClickListener(ItemActionHandler(this, 0))

        // The observer follows the view lifecycle and stops before onDestroyView clears binding.
        viewModel.documentListLiveData.observe(viewLifecycleOwner, DetailObserver(this))

        binding!!.layoutBottom.visibility = View.VISIBLE
        binding!!.layoutEmpty.visibility = View.GONE
        binding!!.layoutLoading.visibility = View.GONE

        viewModel.loadFileDetails(true)

        binding!!.btnDelete.setOnClickListener(MultiClickListener(this, 1))
        binding!!.cbSelectAll.setOnCheckedChangeListener(ChipAllListenerForDetail(this))

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }


    /**
     * Totals the sizes of the selected entries in documentListLiveData. For example, three
     * selected entries of sizes 1, 2 and 3 give 6, an enabled button and a checked select-all box.
     * binding must be non-null, so call it only while the view exists.
     */
    fun updateDeleteState() {
        var size = 0L
        var foundChecked = false
        var allChecked = true
        viewModel.documentListLiveData.value?.forEach {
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
        // The box is set before userToggled is cleared, so a listener fired by this change still
        // sees the flag MultiItemListener raised.
        binding!!.cbSelectAll.isChecked = allChecked
        userToggled = false
    }
}
