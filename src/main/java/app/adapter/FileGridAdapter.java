/*
 * Binds each FileDetail to a grid cell. Glide loads the thumbnail from its uri and shows the type
 * icon until it arrives, and the check button mirrors the selected flag.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.fast.whatsweb.R;

import java.util.List;

import app.files.FileDetail;

/**
 * A clean tab's images, videos or gifs as thumbnails with the check button.
 */
public final class FileGridAdapter extends BaseQuickAdapter<FileDetail, BaseViewHolder> {
    public FileGridAdapter(List<FileDetail> data) {
        super(R.layout.item_file_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileDetail item) {
        Glide.with(getContext()).load(item.getUri()).placeholder(item.iconRes).into((ImageView) holder.getView(R.id.iv_thumb));
        // Set on every bind, so a recycled cell never keeps the previous item's check state.
        holder.setImageResource(R.id.btn_item_check, item.selected ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }
}
