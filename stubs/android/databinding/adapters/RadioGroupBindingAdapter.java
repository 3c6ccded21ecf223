// Stand-in for the Data Binding runtime's adapters (com.android.databinding:adapters), which no registry here serves.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.RadioGroup;

/** Checked button, one- and two-way, for radio groups. */
public class RadioGroupBindingAdapter {
    private RadioGroupBindingAdapter() {
    }

    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }

    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                attrChange.onChange();
            }
        });
    }
}
