/*
 * Looks up the file list screen's views once by id and keeps them as fields. Callers can then
 * reach the list, its empty, loading and bottom bars, the delete button, the three sort chips and
 * the select-all box without searching again. inflate creates the layout and wraps its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.whatsweb.R;
import com.google.android.material.chip.Chip;

/**
 * Binding of fragment_file_list: a clean tab's file list, its sort chips and delete bar.
 */
public final class FragmentFileListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutLoading;
    public final AppCompatButton btnDelete;
    public final Chip chipName;
    public final Chip chipSize;
    public final Chip chipDate;
    public final AppCompatCheckBox cbSelectAll;

    public FragmentFileListBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so each field is only as present
        // as the layout makes it.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.layoutBottom = root.findViewById(R.id.layout_bottom);
        this.layoutEmpty = root.findViewById(R.id.layout_empty);
        this.layoutLoading = root.findViewById(R.id.layout_loading);
        this.btnDelete = root.findViewById(R.id.btn_delete);
        this.chipName = root.findViewById(R.id.chip_name);
        this.chipSize = root.findViewById(R.id.chip_size);
        this.chipDate = root.findViewById(R.id.chip_date);
        this.cbSelectAll = root.findViewById(R.id.cb_select_all);
    }

    public static FragmentFileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_file_list, parent, attachToParent);
        // With attachToParent, inflate returns the parent rather than the new layout, so the new
        // root is taken as the parent's last child; otherwise the returned view is the root.
        return new FragmentFileListBinding((ConstraintLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
