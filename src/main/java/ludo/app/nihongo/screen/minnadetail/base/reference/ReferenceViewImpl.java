/*
 * Adapts the reference view contract onto a ReferenceAdapter, seeding the adapter's visibility
 * flags from the presenter at construction. Later item lists and toggles are forwarded to the
 * adapter. start loads data through the presenter only while isLoaded is false, and the presenter
 * sets it to true after a successful load.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import ludo.app.nihongo.data.model.Tip;

public class ReferenceViewImpl extends ReferenceView {
    private ReferenceAdapter adapter;

    public ReferenceViewImpl(ReferencePresenter presenter, ReferenceAdapter adapter) {
        super(presenter);
        this.adapter = adapter;

        adapter.setTranslationVisible(presenter.isNextEnabled());
        adapter.setNoteVisible(presenter.isPrevEnabled());
    }

    @Override
    public void showItems(List<Tip> items) {
        adapter.setItems(items);
    }

    @Override
    public void selectItem(int position) {
        // This only stores the position; nothing is fetched until start runs.
        presenter.setPosition(position);
    }

    @Override
    public void setNoteVisible(boolean visible) {
        adapter.setNoteVisible(visible);
    }

    @Override
    public void start() {
        super.start();
        // data is only loaded once
        if (isLoaded()) {

        } else {
            presenter.loadData();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setTranslationVisible(boolean visible) {
        adapter.setTranslationVisible(visible);
    }
}
