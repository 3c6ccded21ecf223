/*
 * Shows a list of Tip rows in a RecyclerView, binding each row through data binding to its own
 * view holder. Two adapter-wide flags, translation visibility and note visibility, are copied into
 * every holder's ObservableBoolean fields on each bind. Because of this, toggling either flag
 * calls notifyDataSetChanged so that every row is rebound. The adapter keeps its own list and
 * copies incoming items into it.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.ItemReferenceBinding;
import ludo.app.nihongo.data.model.Tip;

public class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> {
    private List<Tip> items = new ArrayList<>();

    private boolean translationVisible;

    private boolean noteVisible;

    /**
     * A null or empty list is ignored, so the rows already shown stay on screen instead of being
     * cleared.
     */
    public void setItems(List<Tip> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setTranslationVisible(boolean visible) {
        this.translationVisible = visible;
        notifyDataSetChanged();
    }

    public void setNoteVisible(boolean visible) {
        this.noteVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemReferenceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_reference, parent, false);
        return new ReferenceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReferenceViewHolder holder, int position) {
        holder.bind(items.get(position), noteVisible, translationVisible);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row binding and two observable flags. The holder sets itself as the binding's
     * viewHolder variable so that the layout can read those flags.
     */
    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {
        ItemReferenceBinding binding;

        public ObservableBoolean translationVisibleField;

        public ObservableBoolean noteVisibleField;

        public ReferenceViewHolder(ItemReferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            translationVisibleField = new ObservableBoolean();
            noteVisibleField = new ObservableBoolean();
        }

        public void bind(Tip item, boolean noteVisible, boolean translationVisible) {
            // The holder only needs to be attached once, because a recycled holder keeps the same
            // binding.
            if (binding.getViewHolder() == null) {
                binding.setViewHolder(this);
            }
            translationVisibleField.set(translationVisible);
            noteVisibleField.set(noteVisible);
            // Setting the variable and calling executePendingBindings() in that order binds the tip
            // and flushes the binding right away, so a recycled row does not show the previous tip
            // for a frame.
            binding.setVariable(93, item);
            binding.executePendingBindings();
        }
    }
}
