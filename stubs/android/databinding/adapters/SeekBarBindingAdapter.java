// Stand-in for the Data Binding runtime's adapters (com.android.databinding:adapters), which no registry here serves.
package android.databinding.adapters;

import android.widget.SeekBar;

/** Progress for seek bars. */
public class SeekBarBindingAdapter {
    private SeekBarBindingAdapter() {
    }

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
