/*
 * Holds the grammar screen's state and drives navigation. It registers itself as the adapter's
 * listener and asks its GrammarView, held in the field named presenter, to load the list or render
 * content. Results come back through setGrammars, setLoaded and setSubtitle. Title and subtitle
 * changes notify data binding, so bound layouts re-read the getters.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import android.os.Bundle;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.screen.search.SearchActivity;

public class GrammarPresenterImpl extends GrammarPresenter {

    private String title;
    private String subtitle;
    private boolean loaded;
    private Navigator navigator;
    private GrammarAdapter adapter;
    /**
     * Index of a record to open once, after the next list load. -1 means none.
     */
    private int selectedPosition = -1;
    /**
     * Source text of the record given to showGrammar, which loadContent hands on for rendering.
     */
    private String grammarId;

    public GrammarPresenterImpl(GrammarView presenter, Navigator navigator, GrammarAdapter adapter) {
        super(presenter);
        this.navigator = navigator;
        this.adapter = adapter;
        // Registering here routes every row tap to onGrammarSelected.
        this.adapter.setListener(this);
    }

    @Override
    void setGrammars(List<Record> grammars) {
        adapter.replaceItems(grammars);
        if (selectedPosition != -1) {
            Record grammar = grammars.get(selectedPosition);
            // Cleared before the dialog opens, so later reloads, such as the one on each resume,
            // do not open it again.
            selectedPosition = -1;
            onGrammarSelected(grammar);
        }
    }

    @Override
    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void selectPosition(int position) {
        presenter.setPosition(position);
    }

    @Override
    void loadContent(boolean forced) {
        // An unforced call does nothing once loaded is true. The dialog forces its first load.
        if (!loaded  || forced) {
            presenter.showContent(grammarId);
        }
    }

    @Override
    public void start() {
        super.start();
        // Skips a new load while the inherited isLoading returns true. GrammarViewImpl sets the
        // loading state around each list load.
        if (isLoading()) return;
        presenter.loadGrammars();
    }

    @Override
    void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("SearchType", R.id.action_search_grammar);
        // Transition 3 is set before opening search, and 2 before opening a dialog. Their meaning
        // is in Navigator.
        navigator.setTransition(3);
        navigator.startActivityWithExtras(SearchActivity.class, bundle);
    }

    public GrammarAdapter getAdapter() {
        return adapter;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void goBack() {
        // Pops the dialog's back stack entry, which closes the dialog and leaves its host open.
        navigator.goBack();
    }

    @Override
    void showGrammar(Record grammar) {
        setTitle(grammar.getQuestion());
        // Only the source is kept here. The text is rendered later, when loadContent runs.
        grammarId = grammar.getSource();
    }

    @Override
    public void onGrammarSelected(Record grammar) {
        navigator.setTransition(2);
        navigator.showFragment(GrammarContentDialog.newInstance(grammar));
    }

    public void setTitle(String title) {
        this.title = title;
        // The argument is a data-binding property id. Bound views watching that id re-read
        // getTitle.
        notifyPropertyChanged(110);
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(80);
    }
}
