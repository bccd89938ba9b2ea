/*
 * Binds each FileDetail to a list row with its type icon, name, a size-and-date line and a check
 * button that mirrors the selected flag.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.fast.whatsweb.R;

import java.util.List;

import app.files.FileDetail;

/**
 * A clean tab's files as rows: icon, name, size and date, and the check button.
 */
public final class FileListAdapter extends BaseQuickAdapter<FileDetail, BaseViewHolder> {
    public FileListAdapter(List<FileDetail> data) {
        super(R.layout.item_file_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileDetail item) {
        holder.setImageResource(R.id.iv_icon, item.iconRes);
        holder.setText(R.id.tv_name, item.name);
        // Both texts are already formatted on the item and are joined with two spaces.
        holder.setText(R.id.tv_info, item.formattedSize + "  " + item.formattedDate);
        holder.setImageResource(R.id.btn_item_check, item.selected ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }
}
