/*
 * Insets every RecyclerView item by half the given spacing on each side, so two neighbouring items
 * end up one full spacing apart and the outer edges get half.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops any remainder: a spacing of 5 gives 2 per side, so items sit 4
        // apart.
        outRect.left = spacing / 2;
        outRect.top = spacing / 2;
        outRect.right = spacing / 2;
        outRect.bottom = spacing / 2;
    }
}
