/*
 * Shows grouped example sentences in a RecyclerView with one QuestionSet per row, choosing between
 * two row layouts by the set's index. Each holder binds up to three questions into its layout,
 * along with two observable visibility flags. The adapter-wide translation and note flags are
 * pushed into every row on bind, so toggling either one calls notifyDataSetChanged. The two holder
 * subclasses differ only in their binding type, and each sets itself as its binding's view model
 * before delegating to the shared bind.
 */
package ludo.app.nihongo.screen.minnadetail.base.reibun;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailItemBinding2;
import ludo.app.nihongo.binding.MinnaKotobaBinding;
import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.data.model.QuestionSet;

public class ReibunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuestionSet> items = new ArrayList<>();

    private boolean translationVisible;

    private boolean noteVisible;

    /**
     * Replaces the whole list each time. An empty list clears every row, and a null list makes
     * addAll throw a NullPointerException.
     */
    public void setItems(List<QuestionSet> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the normal layout; any other index, including the 2 given to
        // multi-sentence sets, gets the multiple layout.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MinnaDetailItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_reibun_normal, parent, false);
            return new NormalReibunViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MinnaKotobaBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_reibun_multiple, parent, false);
            return new MultipleReibunViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setNoteVisible(boolean visible) {
        this.noteVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class chosen by view type in onCreateViewHolder decides which bind method
        // runs here, so the two methods must stay in step.
        if (holder instanceof NormalReibunViewHolder) {
            ((NormalReibunViewHolder)holder).bindNormal(items.get(position), this.translationVisible, noteVisible);
        } else {
            ((MultipleReibunViewHolder)holder).bindMultiple(items.get(position), this.translationVisible, noteVisible);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the set's index, which groupSentences sets to 1 or 2.
        return items.get(position).getIndex();
    }

    public void setTranslationVisible(boolean visible) {
        this.translationVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Shared holder for both layouts. It keeps the binding as a generic ViewDataBinding so that
     * bind can fill variables by id without knowing which layout is in use.
     */
    public static class ReibunViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ObservableBoolean translationVisibleField;

        public ObservableBoolean noteVisibleField;

        public ReibunViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            translationVisibleField = new ObservableBoolean();
            noteVisibleField = new ObservableBoolean();
        }

        /**
         * Binds up to three questions into three binding slots. The unused slot after the last
         * filled one is set to null so a recycled row does not show an old question. With one
         * question, both unused slots are cleared. With zero or more than three, the slots are
         * left unchanged.
         */
        public void bind(QuestionSet questionSet, boolean translationVisible, boolean noteVisible) {
            translationVisibleField.set(translationVisible);
            noteVisibleField.set(noteVisible);

            List<Question> items = questionSet.getQuestions();
            int count = items.size();
            if (count == 1) {
                binding.setVariable(76, items.get(0));
                binding.setVariable(73, null);
                binding.setVariable(78, null);
            } else if (count == 2) {
                binding.setVariable(76, items.get(0));
                binding.setVariable(73, items.get(1));
                binding.setVariable(78, null);
            } else if (count == 3) {
                binding.setVariable(76, items.get(0));
                binding.setVariable(73, items.get(1));
                binding.setVariable(78, items.get(2));
            }
            // Flushes the bindings at once so the row shows its new questions before it is drawn.
            binding.executePendingBindings();
        }
    }

    public static class MultipleReibunViewHolder extends ReibunViewHolder {
        /**
         * Keeps a typed reference to the same binding the base class holds, which getViewModel and
         * setViewModel need.
         */
        private MinnaKotobaBinding binding;

        public MultipleReibunViewHolder(MinnaKotobaBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindMultiple(QuestionSet questionSet, boolean translationVisible, boolean noteVisible) {
            // The view model is set only once, because a recycled holder keeps its binding.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            bind(questionSet, translationVisible, noteVisible);
        }
    }

    public static class NormalReibunViewHolder extends ReibunViewHolder {
        private MinnaDetailItemBinding2 binding;

        public NormalReibunViewHolder(MinnaDetailItemBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindNormal(QuestionSet questionSet, boolean translationVisible, boolean noteVisible) {
            // The same once-only view model setup as the multiple holder, applied to the normal
            // layout's binding.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            bind(questionSet, translationVisible, noteVisible);
        }
    }
}
