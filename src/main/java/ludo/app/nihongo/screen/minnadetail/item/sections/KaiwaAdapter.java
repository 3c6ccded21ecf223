/*
 * Shows the kaiwa Hint list in a RecyclerView: row 0 is inflated from the header layout and bound
 * through HeaderHolder and HeaderViewModel, and every later row through MessageHolder and
 * MessageViewModel. The adapter holds two booleans that those view models read on each bind. The
 * setters change a boolean and call notifyDataSetChanged so every visible row rebinds, and
 * setItems replaces the whole list the same way.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailItemBindingBase;
import ludo.app.nihongo.binding.MinnaItemBinding;
import ludo.app.nihongo.data.model.Hint;

public class KaiwaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Hint> items = new ArrayList<>();
    /**
     * Written by setRomajiVisible and returned by isRomajiVisible.
     */
    private boolean furiganaVisible;
    /**
     * Written by setFuriganaVisible and returned by isFuriganaVisible.
     */
    private boolean romajiVisible;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isRomajiVisible() {
        return furiganaVisible;
    }

    public boolean isFuriganaVisible() {
        return romajiVisible;
    }

    /**
     * The hints are copied into the adapter's own list after clearing it, so later adds or removes
     * on the caller's list don't change the rows. An empty list leaves zero rows, and a null list
     * throws from addAll.
     */
    public void setItems(List<Hint> hints) {
        items.clear();
        items.addAll(hints);
        notifyDataSetChanged();
    }

    public void setRomajiVisible(boolean b) {
        furiganaVisible = b;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes only from position 0 in getItemViewType, so every other type falls through
        // to a message row.
        if (viewType == 0) {
            MinnaDetailItemBindingBase viewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_kaiwa_header, parent, false
            );
            return new HeaderHolder(viewBinding);
        }

        MinnaItemBinding viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_kaiwa, parent, false
        );

        return new MessageHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolder) {
            ((MessageHolder) holder).bind(items.get(position));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(items.get(position));
        }
    }

    // Position 0 is the header row; every other row uses its position as view type.
    @Override
    public int getItemViewType(int position) {
        // For example, position 3 gives type 3, which onCreateViewHolder treats as a message row
        // because it is not 0.
        return position == 0 ? 0 : position;
    }

    public void setFuriganaVisible(boolean value) {
        romajiVisible = value;
        notifyDataSetChanged();
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        MinnaItemBinding binding;

        public MessageHolder(MinnaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is created on the first bind only and reused when the holder is recycled.
         * executePendingBindings pushes the new values into the views now rather than on the next
         * frame.
         */
        public void bind(Hint item) {
            if (binding.getItemModel() == null) {
                binding.setItemModel(new MessageViewModel(KaiwaAdapter.this));
            }
            binding.getItemModel().bind(item);
            binding.executePendingBindings();
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        MinnaDetailItemBindingBase binding;

        public HeaderHolder(MinnaDetailItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Uses the same create-once-then-rebind steps as MessageHolder, with a HeaderViewModel.
         */
        public void bind(Hint item) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new HeaderViewModel(KaiwaAdapter.this));
            }
            binding.getViewModel().bind(item);
            binding.executePendingBindings();
        }
    }
}
