package ludo.app.nihongo.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.utils.TypefaceCache;

/**
 * A tab layout whose tab titles use the app's regular English font.
 */
public class FontableTabLayout extends TabLayout {

    public FontableTabLayout(Context context) {
        super(context);
    }

    public FontableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every other addTab overload, and the tabs made by setupWithViewPager, end up here.
     */
    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // The tab's own position is read after super has inserted it, because that is the slot its
        // view occupies in the strip.
        applyFont(tab.getPosition());
    }

    private void applyFont(int position) {
        // The layout preview cannot read app assets, so the tabs keep the default font there.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface;
        try {
            // The font is looked up again for every tab added.
            typeface = TypefaceCache.getTypeface(getResources().getString(R.string.font_en_regular), getContext());
        } catch (RuntimeException e) {
            // A missing font asset leaves the tab in the default font.
            return;
        }

        // The only child is the tab strip; it holds one tab view per tab, in tab order.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        // Any tab view that is not a ViewGroup is skipped, and the tab keeps the default font.
        View tabView = strip.getChildAt(position);
        if (!(tabView instanceof ViewGroup)) {
            return;
        }

        ViewGroup tabGroup = (ViewGroup) tabView;
        // Every TextView directly inside the tab view gets the font, not just the title.
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            View child = tabGroup.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }
}
