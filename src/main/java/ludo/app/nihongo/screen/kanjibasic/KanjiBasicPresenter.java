/*
 * Drives the basic kanji screen. The constructor fills the tab adapter with 32 lesson fragments
 * and builds a CombinationData of matching items for the combine screen. An IndexListener records
 * which lesson tab is current, and toggleSelected flips the bound selection flag and then reloads
 * that lesson's fragment. The navigation methods set transition 3 on the Navigator before starting
 * the search or combine activity, and back either shows the helper's ad or finishes the screen.
 */
package ludo.app.nihongo.screen.kanjibasic;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.combine.CombineActivity;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiFragment;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class KanjiBasicPresenter extends BasicKanjiPresenterBase {

    /**
     * Index into the adapter's fragment list. It stays 0 until the listener reports an index, so
     * toggleSelected reloads lesson 1 before any tab change.
     */
    private int selectedLesson;
    private FragmentTabAdapter adapter;
    private CombinationData lessonGroup;
    private IndexListener listener;
    private AppPreferences helper;
    private Navigator navigator;
    private boolean isSelectedFlag;

    public KanjiBasicPresenter(BasicKanjiViewBase view,
                               Navigator navigator,
                               FragmentTabAdapter adapter,
                               AppPreferences preferences,
                               Context context) {
        super(view);
        this.navigator = navigator;
        this.adapter = adapter;
        initListener();

        helper = preferences;
        // init runs once per presenter, right after the helper is stored and before handleBack or
        // subscribeToSelection can use it.
        helper.init();

        List<CombineItem> combineItemList = new ArrayList<>();
        // Lesson ids run from 1 to 32, so list index i holds lesson i+1; for example, index 0 is
        // lesson 1, with its title from lesson_with_index and id 1.
        for (int id = 1; id <= 32; id++) {
            adapter.addFragment(context.getString(R.string.lesson_with_index, id),
                    BasicKanjiFragment.newInstance(id));
            combineItemList.add(new CombineItem(id, id,  false));
        }
        lessonGroup = new CombinationData(combineItemList, 1, -1);
    }

    private void initListener() {
        listener = new IndexListener() {
            @Override
            public void onIndex(int index) {
                selectedLesson = index;
            }
        };
    }

    public void setSelected(boolean selected) {
        this.isSelectedFlag = selected;
        notifyPropertyChanged(61);
    }

    @Override
    public boolean isSelected() {
        return isSelectedFlag;
    }

    @Override
    public void handleBack() {
        // When the helper's ad is ready, back shows it and the screen stays; otherwise it leaves
        // the screen.
        if (helper.isReady()) {
            helper.show();
        } else {
            navigator.setTransition(3);
            navigator.finish();
        }
    }

    public AdStateListener subscribeToSelection() {
        // Each call creates a new listener that forwards every Boolean it receives to setVisible.
        return helper.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
                setVisible(o);
            }
        });
    }

    public IndexListener getListener() {
        return this.listener;
    }

    public FragmentTabAdapter getAdapter() {
        return this.adapter;
    }

    public boolean getSelected() {
        return isSelectedFlag;
    }

    public void openSearch() {
        Bundle bundle = new Bundle();
        // The search screen receives the kanji search action id under the "SearchType" key.
        bundle.putInt("SearchType", R.id.action_search_kanji);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(SearchActivity.class, bundle);
    }

    public void openCombine() {
        navigator.setTransition(3);
        navigator.startActivityWithExtras(CombineActivity.class,
                CombineActivity.Companion.toBundle(lessonGroup));
    }

    public void toggleSelected() {
        // The flag is flipped before the reload. The cast holds because the constructor adds only
        // BasicKanjiFragment entries, and selectedLesson must be an index from 0 to 31.
        setSelected(!isSelectedFlag);
        ((BasicKanjiFragment) adapter.getFragments().get(selectedLesson)).reloadKanji();
    }
}
