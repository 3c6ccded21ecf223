/*
 * Shows lesson titles in a RecyclerView. setItems replaces the adapter's own list, and each row is
 * a data-binding layout whose view model is its ViewHolder. bind copies the 1-based number and the
 * title into observable fields that the layout reads. Clicks go from the holder to the optional
 * OnItemClickListener, using the same 1-based numbering.
 */
package ludo.app.nihongo.screen.minna;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaLessonBinding;

public class MinnaAdapter extends RecyclerView.Adapter<MinnaAdapter.MinnaViewHolder> {

    /**
     * The adapter owns this list; setItems copies into it rather than keeping the caller's list.
     */
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setItems(List<String> minnaList) {
        // Clearing first makes setItems a replacement rather than an append; a null argument makes
        // addAll throw.
        items.clear();
        items.addAll(minnaList);
        notifyDataSetChanged();
    }

    @Override
    public MinnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinnaLessonBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_minna,
                        parent,
                        false);

        return new MinnaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MinnaViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * number is 1-based, so a click on the first row reports 1.
         */
        void onItemClick(int number, String title);
    }

    public class MinnaViewHolder extends RecyclerView.ViewHolder {
        private MinnaLessonBinding binding;
        public ObservableField<String> number = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();

        MinnaViewHolder(MinnaLessonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onItemClicked() {
            if (listener != null) {
                // The listener gets the 1-based number and the title at this holder's position.
                int position = getAdapterPosition();
                // NO_POSITION comes back while the holder is being removed or the data changed
                // before layout; using it as an index would throw.
                if (position == RecyclerView.NO_POSITION) return;
                listener.onItemClick(position + 1, items.get(position));
            }
        }

        void bind(final int position) {
            // Holders are recycled, so the view model is attached only once; later binds just
            // update the observable fields.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            // Example: position 0 shows "1" together with items.get(0).
            number.set(String.valueOf(position + 1));
            title.set(items.get(position));
        }

    }
}
