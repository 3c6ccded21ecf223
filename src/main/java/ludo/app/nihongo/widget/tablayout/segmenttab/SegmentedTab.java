/*
 * Builds a row of equal-width text segments inside an accent-coloured border and keeps exactly one
 * highlighted, or none if the stored index is out of range. setup creates the segments, and
 * setupWithViewPager links them to a pager; both end by calling select so the highlight matches
 * the current state. When a pager is linked, a click only moves the pager, and the pager's page
 * listener then calls select. selectedIndex remembers the choice between calls, so segments
 * rebuilt without a pager keep their selection.
 */
package ludo.app.nihongo.widget.tablayout.segmenttab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.widget.textview.FontableTextView;

/**
 * A row of equal segments, one per page title. Tapping a segment shows its page, and the selected
 * segment follows the pager.
 */
public class SegmentedTab extends LinearLayout {
    private static final int BORDER_DP = 1;
    private static final int SEGMENT_PADDING_DP = 8;

    /**
     * The same listener instance is reused so setupWithViewPager can remove it from a previous
     * pager before adding it to the next.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private ViewPager viewPager;
    /**
     * Starts at 0, so segments built before any pager or click show the first one as selected.
     */
    private int selectedIndex;
    private int accentColor;

    public SegmentedTab(Context context) {
        super(context);
        init();
    }

    public SegmentedTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentedTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        accentColor = ContextCompat.getColor(getContext(), R.color.colorAccent);

        // The border is the row's background; the padding keeps the segments inside it.
        int border = dpToPx(BORDER_DP);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        background.setStroke(border, accentColor);
        setBackground(background);
        setPadding(border, border, border, border);
    }

    /**
     * Replaces the segments with one per title. A null list removes them all.
     */
    public void setup(List<String> titles) {
        removeAllViews();
        if (titles == null) {
            return;
        }

        int padding = dpToPx(SEGMENT_PADDING_DP);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView segment = new FontableTextView(getContext());
            segment.setText(titles.get(i));
            segment.setGravity(Gravity.CENTER);
            segment.setMaxLines(1);
            segment.setPadding(padding, padding, padding, padding);
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        // The pager's page listener then moves the selection.
                        viewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                }
            });
            // A width of 0 with weight 1 splits the row evenly, whatever the text lengths; three
            // titles each get a third of the space inside the border.
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        // Reapplies the highlight to the new children; a linked pager's current page takes
        // precedence over the stored index.
        select(viewPager != null ? viewPager.getCurrentItem() : selectedIndex);
    }

    /**
     * Links the segments to the pager. Calling it again with another pager drops the first link.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }

        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            // Highlights the pager's current page at once, rather than waiting for the next page
            // change.
            select(viewPager.getCurrentItem());
        }
    }

    /**
     * Only restyles the segments and never moves the pager. An index outside 0 to count minus 1 is
     * still stored but leaves every segment unselected.
     */
    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == index;
            segment.setSelected(selected);
            segment.setBackgroundColor(selected ? accentColor : Color.TRANSPARENT);
            segment.setTextColor(selected ? Color.WHITE : accentColor);
        }
    }

    private int dpToPx(int dp) {
        // At a density of 2, the 1 dp border becomes 2 px and the 8 dp padding becomes 16 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
