package ludo.app.nihongo.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout as tall as it is wide.
 */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec is ignored, so a fixed or match_parent height has no effect. With an exact
     * width of 300 px both sides measure 300 px. With wrap_content both sides only share the same
     * upper limit, and the result need not be square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the children are measured in the square too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
