/*
 * Coordinator layout behavior for a scrolling view that, on top of the standard app bar scrolling
 * behavior, sets the view's bottom padding to the app bar's remaining collapse distance whenever
 * the app bar moves.
 */
package ludo.app.nihongo.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            // The dependency is cast and kept from the first call, so it must be an AppBarLayout.
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean b = super.onDependentViewChanged(parent, child, dependency);
        int bottomOffset = getAppBarBottomOffset(appBarLayout);

        boolean changed = bottomOffset != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomOffset);
            child.requestLayout();
        }

        // Returning true when only the padding changed also tells the coordinator layout that the
        // child was modified.
        return changed || b;
    }

    private int getAppBarBottomOffset(AppBarLayout appBarLayout) {
        // A 150 px scroll range half collapsed (top -75) gives a padding of 75.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
