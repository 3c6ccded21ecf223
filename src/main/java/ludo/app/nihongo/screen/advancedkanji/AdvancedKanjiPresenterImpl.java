/*
 * Drives the advanced kanji screen. The constructor fills the shared tab adapter with one fragment
 * per lesson and builds the lesson list that is passed to the combine screen. Bound views report
 * the current tab through the index callback and flip the checked flag through toggleItem, which
 * then refreshes the fragment at the stored index. Other actions open search or combine through
 * the navigator, and back presses go to the helper's ad first.
 */
package ludo.app.nihongo.screen.advancedkanji;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiFragment;
import ludo.app.nihongo.screen.combine.CombineActivity;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class AdvancedKanjiPresenterImpl extends AdvancedKanjiPresenter {
    private FragmentTabAdapter adapter;
    private Navigator navigator;
    private AppPreferences helper;
    private CombinationData lessons;
    private boolean checked;
    /**
     * Set only by the index callback and starts at 0, so a toggle before any tab change refreshes
     * the first lesson's fragment.
     */
    private int selectedIndex;
    private IndexListener callback;

    AdvancedKanjiPresenterImpl(AdvancedKanjiView view, Navigator navigator, FragmentTabAdapter adapter, Context context, AppPreferences helper) {
        super(view);
        //Save data
        this.navigator = navigator;
        this.adapter = adapter;
        // Creating the callback in the constructor means getCallback never returns null.
        initCallback();
        this.helper = helper;
        // The helper is initialised here, before any back press can ask whether it is ready.
        helper.init();
        //Create lesson list
        List<CombineItem> lessonList = new ArrayList<>();
        // Adds 26 tabs. The loop index is zero-based, so titles and fragments use index + 1,
        // giving lessons 1 through 26. Each CombineItem gets that lesson number for both numeric
        // arguments, plus false.
        for (int index = 0; index < 26; index++) {
            adapter.addFragment(context.getString(R.string.lesson_with_index, index + 1), AdvancedKanjiFragment.newInstance(index + 1));
            lessonList.add(new CombineItem(index + 1, index + 1, false));
        }
        lessons = new CombinationData(lessonList, 2, -1);
    }

    private void initCallback() {
        callback = new IndexListener() {
            @Override
            public void onIndex(int index) {
                selectedIndex = index;
            }
        };
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(61);
    }

    @Override
    boolean isChecked() {
        return checked;
    }

    @Override
    public void handleBack() {
        // A ready ad takes priority over back navigation: the press shows it and the screen stays.
        if (helper.isReady()) {
            helper.show();
        }
        else {
            navigator.setTransition(3);
            navigator.finish();
        }
    }

    public AdStateListener createToggleSubscriber() {
        return helper.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean isRate) {
                // Each value the helper delivers is passed straight to setVisible from the base
                // class.
                setVisible(isRate);
            }
        });
    }

    public IndexListener getCallback() {
        return callback;
    }

    public FragmentTabAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the same flag as isChecked, but publicly.
     */
    public boolean isSelected() {
        return checked;
    }

    public void openSearch() {
        Bundle b = new Bundle();
        b.putInt("SearchType", R.id.action_search_advanced_kanji);
        navigator.setTransition(3);
        //noinspection unchecked
        navigator.startActivityWithExtras(SearchActivity.class, b);
    }

    public void openCombine() {
        navigator.setTransition(3);
        //noinspection unchecked
        navigator.startActivityWithExtras(CombineActivity.class, CombineActivity.Companion.toBundle(lessons));
    }

    public void toggleItem() {
        //Toggle
        setChecked(!checked);
        //Get selected fragment to react
        AdvancedKanjiFragment fragment = (AdvancedKanjiFragment) adapter.getFragments().get(selectedIndex);
        fragment.refresh();
    }
}
