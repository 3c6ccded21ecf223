/*
 * RecyclerView adapter that shows Bunkei entries through data-bound rows, with each row's view
 * holder acting as its own view model. The adapter owns a copy of the item list and two display
 * flags. Changing the list or either flag triggers a full rebind. bind pushes the item's text and
 * the current adapter-wide flags into the holder's observable fields.
 */
package ludo.app.nihongo.screen.minnadetail.base.bunkei;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.binding.MinnaChoiceBinding;

public class BunkeiAdapter extends RecyclerView.Adapter<BunkeiAdapter.BunkeiViewHolder> {

    private List<Bunkei> items = new ArrayList<>();
    private boolean meaningHidden;
    private boolean romajiHidden;

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not affect
     * rows; a null argument throws from addAll.
     */
    public void setItems(List<Bunkei> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override public BunkeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinnaChoiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bunkei, parent, false);
        return new BunkeiViewHolder(binding);
    }

    @Override public void onBindViewHolder(BunkeiAdapter.BunkeiViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public boolean isMeaningHidden() {
        return meaningHidden;
    }

    /**
     * All rows are rebound because the flag applies to every holder, and each holder reads it only
     * inside bind.
     */
    public void setMeaningHidden(boolean meaningHidden) {
        this.meaningHidden = meaningHidden;
        notifyDataSetChanged();
    }

    public boolean isRomajiHidden() {
        return romajiHidden;
    }

    public void setRomajiHidden(boolean romajiHidden) {
        this.romajiHidden = romajiHidden;
        notifyDataSetChanged();
    }

    public class BunkeiViewHolder extends RecyclerView.ViewHolder {

        public ObservableField<String> japanese;
        public ObservableField<String> romaji;
        public ObservableField<String> meaning;
        public ObservableBoolean romajiHidden;
        public ObservableBoolean meaningHidden;
        MinnaChoiceBinding binding;

        public BunkeiViewHolder(MinnaChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            japanese = new ObservableField<>();
            meaning = new ObservableField<>();
            romaji = new ObservableField<>();
            romajiHidden = new ObservableBoolean();
            meaningHidden = new ObservableBoolean();
        }


        /**
         * Holders are recycled, so the view model is attached once and later binds only update the
         * observables.
         */
        public void bind(Bunkei data) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            japanese.set(data.getJapanese());
            romaji.set(data.getRomaji());
            meaning.set(data.getMeaning());
            // Read from the outer adapter on each bind, so a holder never keeps a stale flag after
            // notifyDataSetChanged.
            romajiHidden.set(BunkeiAdapter.this.isRomajiHidden());
            meaningHidden.set(BunkeiAdapter.this.isMeaningHidden());

            // Applies the new values now instead of on the next frame, so a recycled row is not
            // drawn with the previous item's text.
            binding.executePendingBindings();
        }
    }
}
