/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space around every item of a grid.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items add their halves, e.g. space 9 gives 4 per side by integer division,
        // so 8 between items and 4 at the outer edges.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
