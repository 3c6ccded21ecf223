// Stand-in for the Data Binding runtime's adapters (com.android.databinding:adapters), which no registry here serves.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Images for ImageViews. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
