package app.gallery;

import android.widget.CompoundButton;

import java.util.Iterator;

import app.files.FileDetail;

import app.adapter.c_2;

import logging.AppLogger;

public final class ChipAllListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanFilesFragment fragment;

    public ChipAllListener(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CleanFilesFragment fragment = this.fragment;
        AppLogger.debug("on chip all manual = " + fragment.chipAllManual);
        // Only a user toggle selects or clears every item
        if (!fragment.chipAllManual) {
            c_2 adapter = fragment.listAdapter;
            Iterator iterator = adapter.f.iterator();
            while (iterator.hasNext()) {
                ((FileDetail) iterator.next()).checked = isChecked;
            }
            c_2 changedAdapter = fragment.listAdapter;
            int count = changedAdapter.a();
            changedAdapter.a.d(0, count, null);
            // Recomputed once after all items change, not per item.
            fragment.updateDeleteButton();
        }
        // Reset on every callback, so a programmatic toggle that set the flag skips exactly one
        // bulk change.
        fragment.chipAllManual = false;
    }
}
