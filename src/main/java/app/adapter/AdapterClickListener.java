/*
 * Forwards a click on a child view inside a list row to the adapter's item-child click listener,
 * along with the row's current position. The view holder and adapter are fixed at construction,
 * and a click on a row that is no longer bound to a position is dropped.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter owner;

    public AdapterClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter listAdapterBase) {
        this.viewHolder = baseViewHolder;
        this.owner = listAdapterBase;
    }

    @Override
    public final void onClick(View v) {
        BaseQuickAdapter adapter = this.owner;
        NullChecks.checkParameter(viewHolder, "$viewHolder");
        NullChecks.checkParameter(adapter, "this$0");
        // The position is read when the click happens, so a row that moved after binding reports
        // its current index; NO_POSITION means the holder is not bound to an adapter item, and the
        // click is ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The offset is zero, so the item index equals the adapter position; for example, 3
            // stays 3.
            int itemPosition = position - 0;
            NullChecks.checkExpression(v, "v");
            OnItemChildClickListener handler = adapter.getOnItemChildClickListener();
            // The handler is optional, so with none registered the click does nothing.
            if (handler != null) {
                handler.onItemChildClick(adapter, v, itemPosition);
            }
        }
    }
}
