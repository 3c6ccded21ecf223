/*
 * Holds the phrase screen's bindable state (title query, edit mode and marked-only flag) and
 * drives navigation between the list, marked and detail fragments. Each setter notifies data
 * binding with a fixed property id, so the layout refreshes on every change. Opening the detail or
 * marked view replaces the container fragment and retitles the screen. A back press that pops a
 * fragment resets all three fields to their defaults. The preferences object is initialised in the
 * constructor and backs both the ad shown on back press and the listener from subscribePanel.
 */
package ludo.app.nihongo.screen.phrase;

import android.content.Context;
import android.os.Bundle;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.phrase.playback.PhraseFragment;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class PhraseViewModelImpl extends PhraseViewModel {
    private String query;
    private boolean editMode;
    private boolean markedOnly;

    private Navigator navigator;
    private AppPreferences widgetController;
    private Context context;

    PhraseViewModelImpl(
            PhraseDataSource phraseDataSource,
            Navigator navigator,
            AppPreferences widgetController,
            Context context) {
        super(phraseDataSource);
        this.navigator = navigator;
        this.widgetController = widgetController;
        // init runs here, before any later use such as isReady in handleBackPress or
        // createListener in subscribePanel.
        this.widgetController.init();
        this.context = context;
        // this.context must be assigned on the line above, because the default title string is
        // read from it; the title is set before the layout binds.
        setQuery(this.context.getString(R.string.bunkei_conversation));
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
        // data binding property id of the title
        notifyPropertyChanged(129);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // data binding property id of the edit mode flag
        notifyPropertyChanged(19);
    }

    public boolean isMarkedOnly() {
        return markedOnly;
    }

    public void setMarkedOnly(boolean markedOnly) {
        this.markedOnly = markedOnly;
        // data binding property id of the marked-only flag
        notifyPropertyChanged(61);
    }

    public void openSearch() {
        Bundle bundle = new Bundle();
        // The phrase search action's menu id is passed under the key SearchType.
        bundle.putInt("SearchType", R.id.action_search_phrase);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(SearchActivity.class, bundle);
    }

    public void toggleMarked() {
        // When the marked list is already shown, the toggle acts like back: it pops the fragment
        // and restores the defaults, or, with nothing to pop, shows a ready ad or finishes.
        if (markedOnly) {
            handleBackPress();
        } else {
            // The flag and title change before the fragment swap, so the bound layout reflects the
            // marked view as the new fragment appears.
            setMarkedOnly(true);
            setQuery(context.getString(R.string.marked_bunkei));
            navigator.setTransition(3);
            // -1 is passed as the position for the marked list, whereas showPhraseDetail passes a
            // real source position.
            navigator.replaceFragment(R.id.layout_phrase_container, PhraseFragment.newInstance(-1));
        }
    }

    @Override
    public boolean handleBackPress() {
        // Back stack first, the interstitial second: a back press with a pushed fragment pops it
        // and resets the screen state; otherwise a loaded ad is shown before the screen closes.
        if (navigator.goBack()) {
            // All three fields return to their constructor defaults whichever view was popped,
            // e.g. after showPhraseDetail(4, "x"), the title goes from the bunkei_x string back to
            // bunkei_conversation.
            setEditMode(false);
            setMarkedOnly(false);
            setQuery(context.getString(R.string.bunkei_conversation));
            return true;
        } else if (widgetController.isReady()) {
            widgetController.show();
            return true;
        } else {
            // With nothing to unwind or show, the screen finishes with the fade before returning
            // false.
            navigator.setTransition(3);
            navigator.finish();
        }
        return false;
    }

    /**
     * Enters edit mode, formats category into the bunkei_x title, and swaps in the fragment for
     * sourcePosition, which a later back press pops.
     */
    public void showPhraseDetail(int sourcePosition, String category) {
        setEditMode(true);
        setQuery(context.getString(R.string.bunkei_x, category));
        navigator.setTransition(3);
        navigator.replaceFragment(R.id.layout_phrase_container, PhraseFragment.newInstance(sourcePosition));
    }

    public AdStateListener subscribePanel() {
        // The callback feeds each Boolean into setVisible, inherited from the base view, so the
        // panel's visibility follows the ad state reported through the returned listener.
        return widgetController.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                setVisible(aBoolean);
            }
        });
    }
}
