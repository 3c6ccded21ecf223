/*
 * Feeds a RecyclerView with grammar Records, one row per record showing its question text, and
 * reports row taps to a single registered listener. The adapter owns its list: replaceItems copies
 * the given records into it and refreshes every row. Each view holder binds itself as the row's
 * view model, so the row layout reads the holder's title and calls its onClick.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.QuestionDetailBinding;
import ludo.app.nihongo.data.model.Record;

public class GrammarAdapter extends RecyclerView.Adapter<GrammarAdapter.GrammarViewHolder> {

    /**
     * Never null. replaceItems empties and refills this same list, so rows and taps always index
     * into the current contents.
     */
    private List<Record> grammars = new ArrayList<>();
    private OnGrammarSelectedListener listener;

    public void replaceItems(List<Record> grammars) {
        this.grammars.clear();
        // A null argument leaves the adapter empty rather than failing.
        if (grammars != null)
            this.grammars.addAll(grammars);
        notifyDataSetChanged();
    }

    @Override
    public GrammarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_grammar, parent, false);
        return new GrammarViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GrammarViewHolder holder, int position) {
        holder.bind(grammars.get(position));
    }

    @Override
    public int getItemCount() {
        return grammars.size();
    }

    public class GrammarViewHolder extends RecyclerView.ViewHolder {

        private QuestionDetailBinding binding;
        /**
         * Per-holder observable that the row layout reads. It is overwritten on every bind because
         * holders are recycled across records.
         */
        public final ObservableField<String> title;

        public GrammarViewHolder(QuestionDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            title = new ObservableField<>();
        }

        public void onClick() {
            if (listener == null) return;

            // NO_POSITION comes back when the row was removed or layout has not caught up with a
            // data change, so the tap is dropped instead of indexing a stale position.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onGrammarSelected(grammars.get(position));
        }

        public void bind(Record word) {
            // The holder becomes the view model only on its first bind. Later binds just change
            // the title.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            title.set(word.getQuestion());
            // Applies the new title at once, so a recycled row does not briefly show the previous
            // record's text.
            binding.executePendingBindings();
        }
    }

    public void setListener(OnGrammarSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnGrammarSelectedListener {
        void onGrammarSelected(Record content);
    }
}
