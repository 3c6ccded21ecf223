/*
 * Lists ExampleSentence rows in a RecyclerView, optionally split into test-result sections. With
 * wrongIndex at -1 every row is a kotoba row. Any other value makes row 0 a correct-answers header
 * and row wrongIndex a wrong-answers header, and both headers are bound to the TestPresenter from
 * setTest. Kotoba rows get the romaji and furigana flags on each bind and report play and remove
 * taps to the KotobaListener. removeItem also fires the completion callback.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailBinding6;
import ludo.app.nihongo.binding.TestBinding2;
import ludo.app.nihongo.binding.TestBinding3;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.VoidCallback;

public class KotobaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExampleSentence> items = new ArrayList<>();
    private boolean showRomaji;
    private boolean showFurigana;

    /**
     * -1 turns the result headers off. setWrongIndex does not refresh rows by itself, so a later
     * notify such as setItems is needed before the change shows.
     */
    private int wrongIndex = -1;
    /**
     * Handed to each KotobaHolder when it is created, so holders made before setListener keep the
     * earlier value, which may be null.
     */
    private KotobaListener listener;
    private TestPresenter test;
    private VoidCallback completionListener;

    public void setWrongIndex(int index) {
        this.wrongIndex = index;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the adapter's
     * notify calls.
     */
    public List<ExampleSentence> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list is treated as empty.
     */
    public void setItems(List<ExampleSentence> sentences) {
        items.clear();
        if (sentences != null) {
            items.addAll(sentences);
        }
        notifyDataSetChanged();
    }

    public void setRomajiVisible(boolean b) {
        showRomaji = b;
        notifyDataSetChanged();
    }

    public void setFuriganaVisible(boolean b) {
        showFurigana = b;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout ids double as view types, and getItemViewType returns only these three, so it
        // never leads to the trailing null.
        switch (viewType) {
            case R.layout.item_test_result_header_correct: {
                final TestBinding2 viewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_test_result_header_correct, parent, false
                );
                return new ResultHeaderHolder(viewBinding);
            }
            case R.layout.item_test_result_header_wrong: {
                final TestBinding3 viewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_test_result_header_wrong, parent, false
                );
                return new ResultHeaderHolder(viewBinding);
            }
            case R.layout.item_kotoba: {
                final MinnaDetailBinding6 viewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_kotoba, parent, false
                );
                return new KotobaHolder(viewBinding, listener);
            }
        }
        return null;
    }

    /**
     * Sets the priority on the matching item and refreshes only that row; the word must be in the
     * list, since an index of -1 would make get throw.
     */
    public void updateIndex(ExampleSentence word, int newPriority) {
        int index = items.indexOf(word);
        items.get(index).setPriority(newPriority);
        notifyItemChanged(index);
    }

    public void updateChecked(ExampleSentence word, boolean isChecked) {
        int index = items.indexOf(word);
        // A word that is not in the list is ignored instead of refreshed.
        if (index == -1) {
            return;
        }
        items.get(index).setFavorite(isChecked);
        notifyItemChanged(index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Given the types built in onCreateViewHolder, any holder that is not a KotobaHolder is a
        // ResultHeaderHolder.
        if (holder instanceof KotobaHolder) {
            ((KotobaHolder) holder).bind(items.get(position), showRomaji, showFurigana);
        } else {
            ((ResultHeaderHolder) holder).bindTest(test);
        }
    }

    /**
     * Notifying only the removed position lets the rows below shift with an animation. The
     * completion callback, if set, runs after every removal.
     */
    public void removeItem(ExampleSentence wordToRemove) {
        int index = items.indexOf(wordToRemove);
        items.remove(index);
        notifyItemRemoved(index);
        if (completionListener != null) {
            completionListener.onInvoke();
        }
    }

    // With a test result, row 0 and the row at wrongIndex are section headers.
    @Override
    public int getItemViewType(int index) {
        // For example, with wrongIndex 4, row 0 is the correct header and row 4 the wrong header,
        // while rows 1 to 3 and 5 onward are kotoba rows.
        if (wrongIndex == -1) {
            return R.layout.item_kotoba;
        } else {
            if (index == 0) {
                return R.layout.item_test_result_header_correct;
            } else if (index == wrongIndex) {
                return R.layout.item_test_result_header_wrong;
            }
        }
        return R.layout.item_kotoba;
    }

    public void setTest(TestPresenter test) {
        this.test = test;
    }

    public void setListener(KotobaListener listener) {
        this.listener = listener;
    }

    public interface KotobaListener {
        void onPlay(ExampleSentence sentence);

        void onRemove(ExampleSentence sentence);
    }

    public static class ResultHeaderHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ResultHeaderHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hands the test presenter to the header binding under its numeric variable id.
         */
        void bindTest(TestPresenter test) {
            binding.setVariable(54, test);
        }
    }

    public static class KotobaHolder extends RecyclerView.ViewHolder {
        private MinnaDetailBinding6 binding;
        private KotobaListener listener;
        public ObservableBoolean furiganaState;
        public ObservableBoolean romajiState;

        KotobaHolder(MinnaDetailBinding6 binding, KotobaListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            furiganaState = new ObservableBoolean();
            romajiState = new ObservableBoolean();
        }

        /**
         * The holder sets itself as the binding's detail item once, and later binds reuse it. The
         * two flags are set before the sentence, so the single executePendingBindings shows them
         * together.
         */
        void bind(ExampleSentence item, boolean showRomaji, boolean showFurigana) {
            if (binding.getDetailItem() == null) {
                binding.setDetailItem(this);
            }
            furiganaState.set(showFurigana);
            romajiState.set(showRomaji);

            binding.setVariable(116, item);
            binding.executePendingBindings();

        }

        /**
         * Tap handlers that do nothing when the holder was created without a listener.
         */
        public void notifyPlay(ExampleSentence sentence) {
            if (listener == null) {
                return;
            }
            listener.onPlay(sentence);
        }

        public void notifyRemove(ExampleSentence sentence) {
            if (listener == null) {
                return;
            }
            listener.onRemove(sentence);
        }
    }

    public void setCompletionListener(VoidCallback completionAction) {
        this.completionListener = completionAction;
    }

}
