/*
 * When the size chip becomes checked, asks the received-files view model to sort by size with
 * false as the second argument; unchecking only logs.
 */
package app.gallery;

import android.widget.CompoundButton;

import app.clean.viewmodel.FileDetailViewModel;

import logging.AppLogger;

public final class ChipSizeListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanFilesFragment fragment;

    public ChipSizeListener(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppLogger.debug("chip size checked = " + isChecked);
        // Ignoring unchecked events means only the chip being checked starts a sort.
        if (isChecked) {
            fragment.getViewModel().sortByType("size", false);
        }
    }
}
