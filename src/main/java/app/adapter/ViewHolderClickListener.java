/*
 * Forwards a click on a whole list row to the adapter's item click listener, along with the row's
 * current position. The view holder and adapter are fixed at construction, and a click on a row
 * without a bound position is dropped.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter owner;

    public ViewHolderClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter listAdapterBase) {
        this.viewHolder = baseViewHolder;
        this.owner = listAdapterBase;
    }

    @Override
    public final void onClick(View v) {
        BaseQuickAdapter adapter = this.owner;
        NullChecks.checkParameter(viewHolder, "$viewHolder");
        NullChecks.checkParameter(adapter, "this$0");
        // The position is read when the click happens, so a moved row reports its current index;
        // NO_POSITION means the holder has no adapter item, so nothing is dispatched.
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The offset is zero, so adapter position 5 is passed on as item 5.
            int itemPosition = position - 0;
            NullChecks.checkExpression(v, "v");
            OnItemClickListener handler = adapter.getOnItemClickListener();
            // With no item click listener registered, the click is silently ignored.
            if (handler != null) {
                handler.onItemClick(adapter, v, itemPosition);
            }
        }
    }
}
