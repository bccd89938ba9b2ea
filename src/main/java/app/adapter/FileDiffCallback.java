/*
 * Compares FileDetail lists for DiffUtil by equality and by selection state.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.files.FileDetail;

/**
 * Same item when the document is the same; same contents when the selection is the same too.
 */
public final class FileDiffCallback extends DiffUtil.ItemCallback<FileDetail> {
    @Override
    public boolean areItemsTheSame(FileDetail oldItem, FileDetail newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(FileDetail oldItem, FileDetail newItem) {
        // Example: one file toggled from unselected to selected is the same item with changed
        // contents, so only that row rebinds.
        return oldItem.equals(newItem) && oldItem.selected == newItem.selected;
    }
}
