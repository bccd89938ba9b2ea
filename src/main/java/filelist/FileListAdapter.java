/*
 * A list adapter for media folder rows. It starts with an empty list and binds each FileInfo to
 * item_clean_folder. The progress bar shows only while the item is still loading. The count and
 * size line is filled in every time, even during loading.
 */
package filelist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.fast.whatsweb.R;

import java.util.ArrayList;

import app.files.FileInfo;
import util.FormatUtils;

/**
 * The clean screen's media folders: icon, name, and the file count and size once loaded.
 */
public final class FileListAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
    public FileListAdapter() {
        // The list is mutable and empty, so rows appear only after the caller adds data.
        super(R.layout.item_clean_folder, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, FileInfo item) {
        holder.setImageResource(R.id.iv_icon, item.iconRes);
        holder.setText(R.id.tv_name, item.name);
        // The count text and the formatted size are joined with two spaces.
        holder.setText(R.id.tv_info, getContext().getString(R.string.clean_files_count, item.count) + "  "
                + FormatUtils.formatSize(item.size));
        // The flag means "gone", so an item that is not loading hides the progress bar.
        holder.setGone(R.id.pb_loading, !item.loading);
    }
}
