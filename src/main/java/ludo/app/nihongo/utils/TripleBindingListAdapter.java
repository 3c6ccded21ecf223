/*
 * Recycler view adapter like the single-variable binding adapter, except that every row receives
 * two shared extra values besides its item. The layout id returned by getLayoutRes serves as the
 * view type, which onCreateViewHolder inflates through data binding. setItems copies the given
 * list into the adapter's own list and refreshes every row.
 */
package ludo.app.nihongo.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class TripleBindingListAdapter<T, V, V2> extends RecyclerView.Adapter<TripleBindingListAdapter.TripleBindingHolder<T, V, V2>> {
    protected List<T> items = new ArrayList<>();

    /**
     * Both shared values reach rows only when those rows are next bound, because setting them does
     * not notify the adapter.
     */
    private V primaryVariable;

    private V2 secondaryVariable;

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            // A null list just empties the adapter.
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the live list; direct changes to it need a manual notify call.
        return items;
    }

    public void setSecondaryVariable(V2 secondaryVariable) {
        this.secondaryVariable = secondaryVariable;
    }

    public void setPrimaryVariable(V primaryVariable) {
        this.primaryVariable = primaryVariable;
    }

    @Override
    public TripleBindingHolder<T, V, V2> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getLayoutRes, so each distinct layout gets its
        // own pool of recycled holders.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new TripleBindingHolder<T, V, V2>(binding);
    }

    @Override
    public void onBindViewHolder(final TripleBindingHolder<T, V, V2> holder, int position) {
        holder.bind(items.get(position), primaryVariable, secondaryVariable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.getLayoutRes(position);
    }

    public abstract int getLayoutRes(int position);

    public static class TripleBindingHolder<T, V, V2> extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        TripleBindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(T object, V primaryVariable, V2 secondaryVariable) {
            //data binding variable ids of the item and the two extra variables
            binding.setVariable(153, object);
            binding.setVariable(117, primaryVariable);
            binding.setVariable(54, secondaryVariable);
            // Executing pending bindings at once fills the row before it is measured, rather than
            // on the next frame.
            binding.executePendingBindings();
        }
    }
}
