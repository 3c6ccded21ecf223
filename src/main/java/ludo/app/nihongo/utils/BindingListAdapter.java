/*
 * Generic recycler view adapter that binds each item, plus one shared extra value, into a data
 * binding layout. Subclasses pick a layout per position, and that layout id doubles as the view
 * type, so onCreateViewHolder can inflate it directly. The adapter owns its item list: setItems
 * copies into it and notifies a full refresh.
 */
package ludo.app.nihongo.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, V> extends RecyclerView.Adapter<BindingListAdapter.BindingHolder<T, V>> {
    protected List<T> items = new ArrayList<>();

    /**
     * Shared by every row; a new value shows only on rows bound after it is set, because setting
     * it does not notify the adapter.
     */
    private V variable;

    public void setItems(List<T> items) {
        this.items.clear();
        // A null list just empties the adapter.
        if (items != null) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changing it directly does not notify the recycler view.
     */
    public List<T> getItems() {
        return items;
    }

    public void setVariable(V variable) {
        this.variable = variable;
    }

    @Override
    public BindingHolder<T, V> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder<T, V>(binding);
    }

    @Override
    public void onBindViewHolder(final BindingHolder<T, V> holder, int position) {
        holder.bind(items.get(position), variable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(T item) {
        // The item must be in the list: indexOf gives -1 otherwise, and remove(-1) throws
        // IndexOutOfBoundsException.
        int index = items.indexOf(item);
        items.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemViewType(int position) {
        return this.getLayoutRes(position);
    }

    public abstract int getLayoutRes(int position);

    public static class BindingHolder<T, V> extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(T object, V v) {
            //data binding variable ids of the item and the extra variable
            binding.setVariable(153, object);
            binding.setVariable(117, v);
            // Runs the bindings now rather than on the next frame, so the row is measured with its
            // data in place.
            binding.executePendingBindings();
        }
    }
}
