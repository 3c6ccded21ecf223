package ludo.app.nihongo.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import ludo.app.nihongo.R;
import ludo.app.nihongo.utils.TypefaceCache;

/**
 * A text view that draws with a font from the "fonts/" asset folder. Layouts have no attribute
 * for the font, so every view starts with the regular English font.
 */
public class FontableTextView extends AppCompatTextView {
    private static final String TAG = "FontableTextView";

    public FontableTextView(Context context) {
        super(context);
        init();
    }

    public FontableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout preview cannot read the app's assets, so it keeps the system font.
        if (isInEditMode()) {
            return;
        }

        // Every constructor applies the regular English font. A later setCustomFont call replaces
        // it.
        setCustomFont(getResources().getString(R.string.font_en_regular));
    }

    /**
     * Sets the font at fonts/fontAssetPath. A missing asset is logged and the current typeface
     * stays.
     */
    public void setCustomFont(String fontAssetPath) {
        // A null or empty path is ignored, and the current typeface stays.
        if (TextUtils.isEmpty(fontAssetPath)) {
            return;
        }

        try {
            setTypeface(TypefaceCache.getTypeface(fontAssetPath, getContext()));
        } catch (RuntimeException e) {
            // Typeface.createFromAsset throws a RuntimeException when the asset does not exist.
            Log.w(TAG, "Font not loaded: " + fontAssetPath);
        }
    }
}
