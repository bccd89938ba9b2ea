/*
 * Copies the all-items chip state onto every file in the received-files list, refreshes every row
 * and recomputes the delete state. If the fragment's userToggled flag is already set, that one
 * change is skipped, and the flag is cleared after every call.
 */
package app.gallery;

import android.widget.CompoundButton;

import java.util.Iterator;

import app.files.FileDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;

import logging.AppLogger;

public final class ChipAllListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanFilesFragment fragment;

    public ChipAllListener(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppLogger.debug("on chip all manual = " + fragment.userToggled);
        // Only a user toggle selects or clears every item
        if (!fragment.userToggled) {
            BaseQuickAdapter adapter = fragment.listAdapter;
            Iterator iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                ((FileDetail) iterator.next()).selected = isChecked;
            }
            BaseQuickAdapter changedAdapter = fragment.listAdapter;
            int count = changedAdapter.getItemCount();
            // A null payload makes each row rebind fully; with 12 items, positions 0 to 11
            // refresh.
            changedAdapter.notifyItemRangeChanged(0, count, null);
            // This runs after the selection flags change, so the delete state sees the new
            // selection.
            fragment.updateDeleteState();
        }
        fragment.userToggled = false;
    }
}
