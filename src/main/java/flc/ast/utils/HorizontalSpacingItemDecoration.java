/*
 * Sets each item's horizontal offsets in px from its adapter position.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal list, in px: before the first item, after the last, and between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int startSpace;
    private final int endSpace;
    private final int spacing;

    public HorizontalSpacingItemDecoration(int startSpace, int endSpace, int spacing) {
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so count - 1 is -1 and no item gets endSpace.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example with startSpace 16, endSpace 16, spacing 8 and three items: item 0 gets left 16,
        // right 0; item 1 gets left 8, right 0; item 2 gets left 8, right 16.
        outRect.left = position == 0 ? startSpace : spacing;
        outRect.right = position == count - 1 ? endSpace : 0;
    }
}
