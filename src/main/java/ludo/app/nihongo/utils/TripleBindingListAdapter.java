package ludo.app.nihongo.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row binds its item plus two shared variables. The view type is the layout resource id.
 */
public abstract class TripleBindingListAdapter<T, V, V2> extends RecyclerView.g<TripleBindingListAdapter.TripleBindingHolder<T, V, V2>> {
    protected List<T> items = new ArrayList<>();

    private V primaryVariable;

    private V2 secondaryVariable;

    /**
     * The list is copied, so later changes to the caller's list do not affect the adapter. Null
     * clears it.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        this.c();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Set before rows bind; rows already bound keep the old value until they bind again.
     */
    public void setSecondaryVariable(V2 secondaryVariable) {
        this.secondaryVariable = secondaryVariable;
    }

    public void setPrimaryVariable(V primaryVariable) {
        this.primaryVariable = primaryVariable;
    }

    @Override
    public TripleBindingHolder<T, V, V2> b(ViewGroup parent, int viewType) {
        ViewDataBinding binding = android.databinding.f_2.a(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new TripleBindingHolder<T, V, V2>(binding);
    }

    @Override
    public void b(final TripleBindingHolder<T, V, V2> holder, int position) {
        holder.bind(items.get(position), primaryVariable, secondaryVariable);
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * The layout id itself is the view type, and it is inflated in the create-view step.
     */
    @Override
    public int b(int position) {
        return this.getLayoutRes(position);
    }

    public abstract int getLayoutRes(int position);

    public static class TripleBindingHolder<T, V, V2> extends RecyclerView.d0 {
        private final ViewDataBinding binding;

        TripleBindingHolder(ViewDataBinding binding) {
            super(binding.e());
            this.binding = binding;
        }

        public void bind(T object, V primaryVariable, V2 secondaryVariable) {
            //data binding variable ids of the item and the two extra variables
            binding.a(153, object);
            binding.a(117, primaryVariable);
            binding.a(54, secondaryVariable);
            // Bindings run immediately so a recycled row never shows the previous item's data.
            binding.d();
        }
    }
}
