/*
 * Spaces RecyclerView list items vertically. Every item gets the gap as its bottom offset, and
 * with includeTop the item at adapter position 0 also gets it on top. The gap is read once from a
 * dimension resource; a missing resource is logged and leaves it 0.
 */
package ludo.app.nihongo.ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeTop;

    public ListSpacingItemDecoration(Context context, int spacingResource, boolean includeTop) {
        try {
            // Assigned before the resource lookup, so the flag holds even if that lookup throws.
            this.includeTop = includeTop;
            Resources resources = context.getResources();
            spacing = resources.getDimensionPixelSize(spacingResource);
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", e.getMessage());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;

        // Add top margin only for the first item
        if (includeTop) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }
}
