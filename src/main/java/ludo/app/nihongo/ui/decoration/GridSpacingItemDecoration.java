/*
 * Adds even gaps between RecyclerView grid items by setting each item's offset rectangle from its
 * column. The column is the adapter position modulo spanCount. The gap is read once from a
 * dimension resource in the constructor; if the resource is missing, the error is logged and
 * spacing stays 0. With includeEdge the outer edges get the full gap too, and without it only
 * inner gaps are set.
 */
package ludo.app.nihongo.ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingResource, boolean includeEdge) {
        try {
            Resources resources = context.getResources();
            spacing = resources.getDimensionPixelSize(spacingResource);
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", e.getMessage());
        }
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // spanCount must be positive, or this modulo divides by zero. Example with spanCount 3,
        // spacing 30 and includeEdge: column 0 gets left 30 and right 10, column 1 gets 20 and 20,
        // column 2 gets 10 and 30. Each inner gap is then 10 + 20 = 30.
        int column = position % spanCount; // item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top gap; later rows are spaced by the bottom gap of the
            // row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, with spacing 30 and 3 columns: left is 0, 10, 20 and right is 20, 10,
            // 0, so the outer sides stay flush. Integer division can drop a pixel when spacing is
            // not a multiple of spanCount.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
