/*
 * View model behind the mondai layout. On its first resume it asks the presenter to load lessons.
 * showMondai then adds one question page per lesson to the tab adapter, builds a numbered label
 * list and marks the view loaded. After that, resumes go to the selected question page, whose
 * index the IndexListener keeps in position, and a pause or refresh resets that page's state.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.minnadetail.question.MondaiFragment;
import ludo.app.nihongo.utils.AppUtils;
import ludo.app.nihongo.utils.IndexListener;

public class MondaiViewImpl extends MondaiView {
    private Context context;
    private Navigator navigator;
    private FragmentTabAdapter helper;
    private IndexListener indexListener;
    private List<String> wordList;
    /**
     * Index of the selected page; it starts at 0 and changes only through indexListener.
     */
    private int position;

    public MondaiViewImpl(Context context, MondaiPresenter presenter, FragmentTabAdapter helper, Navigator navigator) {
        super(presenter);
        this.context = context;
        this.helper = helper;
        this.navigator = navigator;
        setupListener();
    }

    private void setupListener() {
        indexListener = new IndexListener() {
            @Override
            public void onIndex(int index) {
                position = index;
            }
        };
    }

    private void showMondaiFragment() {
        // Before lessons load there are no pages to look up.
        if (!isLoaded()) return;
        Fragment f = navigator.findSwitcherFragment(R.id.viewPagerMondai, position);
        if (f instanceof MondaiFragment) {
            ((MondaiFragment) f).resetState();
        }
    }

    @Override
    public void showPosition(int fragmentPosition) {
        presenter.setPositionInternal(fragmentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads. Once showMondai has called setLoaded(true), later resumes
        // forward onResume to the selected question fragment.
        if (!isLoaded()) {
            presenter.loadMondaiList();
        } else {
            Fragment f = navigator.findSwitcherFragment(R.id.viewPagerMondai, position);
            if (f instanceof MondaiFragment) {
                f.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        // Paid versions skip the reset, so the selected page keeps its state across a pause.
        if (!AppUtils.isPaidVersion()) {
            showMondaiFragment();
        }
        super.onPause();
    }

    @Override
    public void refreshView() {
        showMondaiFragment();
    }

    public IndexListener getIndexListener() {
        return indexListener;
    }

    public FragmentTabAdapter getHelper() {
        return helper;
    }

    public List<String> getWordList() {
        return wordList;
    }

    @Override
    public void showMondai(List<Lesson> list) {
        List<String> wordList = new ArrayList<>();
        int i = 0;
        boolean flag = false;
        // With fewer than three lessons every lesson is marked completed, otherwise none is. For
        // example, two lessons give true for both, and five give false for all.
        if (list.size() < 3) {
            flag = true;
        }

        for (Lesson lesson : list) {
            lesson.setCompleted(flag);
            i++;

            // Index values 1, 2 and 3 pick the mondai_write, mondai_select and mondai_true_false
            // titles, and are passed as the fragment's first argument; any other value adds no
            // page.
            if (lesson.getCurrentIndex() == 1) {
                helper.addFragment(context.getString(R.string.mondai_write), MondaiFragment.newInstance(1, lesson));
            } else if (lesson.getCurrentIndex() == 2) {
                helper.addFragment(context.getString(R.string.mondai_select), MondaiFragment.newInstance(2, lesson));
            } else if (lesson.getCurrentIndex() == 3) {
                helper.addFragment(context.getString(R.string.mondai_true_false), MondaiFragment.newInstance(3, lesson));
            }
            // Labels count from 1, so the third lesson gets exercise_num formatted with 3.
            wordList.add(context.getString(R.string.exercise_num, i));
        }

        helper.notifyDataSetChanged();
        setWordList(wordList);
        setLoaded(true);
        setLoading(false);
    }

    public void setWordList(List<String> wordList) {
        this.wordList = wordList;
        // Notifies observers bound to this property id.
        notifyPropertyChanged(139);
    }
}
