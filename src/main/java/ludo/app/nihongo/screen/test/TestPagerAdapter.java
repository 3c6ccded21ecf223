/*
 * Feeds test questions to a pager as fragments. setData copies a QuizBuilder's questions and
 * source items into the adapter's own QuizBuilder, and getCount and getItem read from that copy.
 * The remove, toggle and getter methods record and return picks on the same object.
 */
package ludo.app.nihongo.screen.test;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ludo.app.nihongo.data.model.Category;
import ludo.app.nihongo.data.model.QuizBuilder;
import ludo.app.nihongo.screen.test.model.TestItemFragment;

public class TestPagerAdapter extends FragmentStatePagerAdapter {

    private QuizBuilder data;
    private TestView listener;

    public TestPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.data = new QuizBuilder();
    }

    public void setData(QuizBuilder data) {
        // Copies into the adapter's own instance instead of keeping the caller's, then notifies
        // the pager so it re-reads the count and pages.
        this.data.load(
                data.getQuestions(),
                data.getSourceItems());
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each question must be a Category or the cast throws ClassCastException. The listener is
        // fixed when a page is created, so calling setListener after pages exist does not reach
        // those pages.
        TestItemFragment fragment = TestItemFragment
                .newInstance((Category) data.getQuestions().get(position));
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * removeAt and getSelections both work on pickedB, while toggleAt and getQuestions both work
     * on pickedA.
     */
    public void removeAt(int index) {
        data.addPickedB(index);
    }

    public void toggleAt(int index) {
        data.addPickedA(index);
    }

    public Object getSelections() {
        return data.getPickedB();
    }

    public Object getQuestions() {
        return data.getPickedA();
    }

    public void setListener(TestView listener) {
        this.listener = listener;

    }

    @Override
    public int getCount() {
        return data.getQuestionCount();
    }
}
