/*
 * When the name chip becomes checked, asks the received-files view model to sort by name with
 * false as the second argument; unchecking only logs.
 */
package app.gallery;

import android.widget.CompoundButton;

import app.clean.viewmodel.FileDetailViewModel;

import logging.AppLogger;

public final class ChipNameListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanFilesFragment fragment;

    public ChipNameListener(CleanFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppLogger.debug("chip name checked = " + isChecked);
        // Ignoring unchecked events means only the chip being checked starts a sort.
        if (isChecked) {
            fragment.getViewModel().sortByType("name", false);
        }
    }
}
