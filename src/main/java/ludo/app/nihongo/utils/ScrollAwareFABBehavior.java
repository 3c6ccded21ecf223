/*
 * Floating action button behavior that takes part in every vertical nested scroll, hiding the
 * button while content scrolls toward its end and showing it again when content scrolls back.
 */
package ludo.app.nihongo.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting every vertical scroll is what makes onNestedScroll get called for the button.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive dyConsumed means the content scrolled toward its end; only a visible button
        // is hidden, and only a hidden one is shown.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide();
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            //a snackbar is on the screen: show the button without touching its translation
            for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                // Only direct children of the coordinator are checked, and the search stops at the
                // first Snackbar layout.
                if (coordinatorLayout.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                    child.show();
                    return;
                }
            }

            //no snackbar: reset the translation before showing the button
            child.setTranslationY(0);
            child.show();
        }
    }
}
