/*
 * Shows saved status files as cells: a Glide thumbnail, a play mark only on videos, and the name.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.fast.whatsweb.R;

import java.util.ArrayList;

import app.status.bean.SavedStatusFile;

/**
 * The saved statuses: thumbnail, a play mark on videos, name, share and delete buttons.
 */
public final class SavedStatusAdapter extends BaseQuickAdapter<SavedStatusFile, BaseViewHolder> {
    public SavedStatusAdapter() {
        // Starts empty; the owning screen fills it with setList.
        super(R.layout.item_saved_status, new ArrayList<>());
        // Registering these two ids sends their taps to the child click listener rather than to
        // the item click.
        addChildClickViewIds(R.id.btn_share, R.id.btn_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, SavedStatusFile item) {
        Glide.with(getContext()).load(item.getFile()).into((ImageView) holder.getView(R.id.iv_thumb));
        holder.setGone(R.id.iv_play, !item.isVideo());
        holder.setText(R.id.tv_name, item.getDisplayName());
    }
}
