/*
 * Coordinator layout behavior for a scrolling view below an app bar that keeps the view's bottom
 * padding equal to how far the app bar can still collapse. The padding is set when the app bar
 * moves and again before each measure of the child. After a move, or at the start of a nested
 * scroll, a per-frame loop keeps requesting layout until both views stop moving. The app bar is
 * captured on the first dependency change, and the layoutPending flag lets only one frame loop run
 * at a time.
 */
package ludo.app.nihongo.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class CustomScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * True while a frame loop started by syncPadding is running; it stops a second loop from
     * starting.
     */
    private boolean layoutPending = false;
    private AppBarLayout appBarLayout;

    public CustomScrollingViewBehavior() {
    }

    public CustomScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            // Captured once from the first dependency change; until then onStartNestedScroll and
            // onMeasureChild leave the padding alone.
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean b = super.onDependentViewChanged(parent, child, dependency);
        int bottomOffset = getAppBarBottomOffset(appBarLayout);

        boolean changed = bottomOffset != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomOffset);
            child.requestLayout();
        }

        //keep requesting layouts until the child and the app bar stop moving
        syncPadding(child, dependency);

        // True if either the padding or the base behavior changed the child.
        return changed || b;
    }

    private int getAppBarBottomOffset(AppBarLayout appBarLayout) {
        // Remaining collapse distance: with a scroll range of 200 px and top 0 (expanded) this is
        // 200; fully collapsed, top is -200 and the result is 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View direct, View target, int nestedScrollAxes) {
        if (appBarLayout != null) {
            //keep requesting layouts until the child and the app bar stop moving
            syncPadding(child, appBarLayout);
        }

        return super.onStartNestedScroll(parent, child, direct, target, nestedScrollAxes);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        //check for a valid app bar layout
        if (appBarLayout != null) {
            int bottomOffset = getAppBarBottomOffset(appBarLayout);
            //keep the bottom padding in step with the app bar offset
            if (bottomOffset != child.getPaddingBottom()) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomOffset);
            }
        }

        // The padding is applied before the base measure, so the measured size already uses the
        // new value.
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    private void syncPadding(final View child, final View dependency) {
        if (layoutPending) {
            return;
        }

        // The starting tops seed the loop's comparison, so the first frame counts as unchanged if
        // nothing has moved since this call.
        final int childTop = child.getTop();
        final int dependencyTop = dependency.getTop();

        layoutPending = true;

        // postOnAnimation exists from API 16 on; on older versions no loop is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            child.postOnAnimation(new Runnable() {
                private int lastChildTop = childTop;
                private int lastDependencyTop = dependencyTop;
                //number of consecutive frames without a change of the tops
                private int unchangedCount;

                @TargetApi(16)
                @Override
                public void run() {
                    int newChildTop = child.getTop();
                    int newDependencyTop = dependency.getTop();

                    boolean changed = false;
                    //check if something in the top changed
                    if (newChildTop != lastChildTop) {
                        lastChildTop = newChildTop;
                        unchangedCount = 0;
                        changed = true;
                    }

                    if (newDependencyTop != lastDependencyTop) {
                        lastDependencyTop = newDependencyTop;
                        unchangedCount = 0;
                        changed = true;
                    }

                    if (!changed) {
                        // Any movement resets the count, so the loop ends only after six frames in
                        // a row without movement.
                        unchangedCount++;
                    }

                    //leave once the tops stayed unchanged for more than five frames
                    if (unchangedCount > 5) {
                        // A final layout request picks up the resting position, and clearing the
                        // flag lets the next move start a new loop.
                        child.requestLayout();
                        layoutPending = false;
                        return;
                    }

                    //request layout the child and post the same
                    //logic to the next frame
                    child.requestLayout();
                    child.postOnAnimation(this);
                }
            });
        }
    }
}
