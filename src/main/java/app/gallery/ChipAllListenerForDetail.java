package app.gallery;

import android.widget.CompoundButton;

import java.util.Iterator;

import app.files.FileDetail;

import app.adapter.c_2;

public final class ChipAllListenerForDetail implements CompoundButton.OnCheckedChangeListener {
    public final CleanMediaFragment fragment;

    public ChipAllListenerForDetail(CleanMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CleanMediaFragment fragment = this.fragment;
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
            fragment.updateDeleteButton();
        }
        // Reset on every callback, so a programmatic toggle that set the flag skips exactly one
        // bulk change. Unlike ChipAllListener, nothing is logged.
        fragment.chipAllManual = false;
    }
}
