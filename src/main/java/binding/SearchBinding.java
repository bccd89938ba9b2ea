/*
 * Collects the views of a search screen (an image, a group, an edit text, a progress bar and a
 * recycler view) under the constraint layout that getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    /**
     * group is a ConstraintLayout Group, which sets the visibility of the views it references
     * together.
     */
    public final Group group;

    public final AppCompatEditText input;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * Every argument except the trailing inner constraint layout is stored, each in the field of
     * the same name.
     */
    public SearchBinding(
            ConstraintLayout root,
            AppCompatImageView image,
            Group group,
            AppCompatEditText input,
            ProgressBar progress,
            RecyclerView list,
            ConstraintLayout innerLayout
    ) {
        this.root = root;
        this.image = image;
        this.group = group;
        this.input = input;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
