/*
 * Pages through the cards of a CardDeck, creating a WritingFragment for each position with the
 * current writing type. The deck object is created once in the constructor. updateLessons refills
 * that same object through replaceItems and then notifies the pager.
 */
package ludo.app.nihongo.screen.writing;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ludo.app.nihongo.data.model.CardDeck;
import ludo.app.nihongo.screen.writing.di.WritingFragment;

public class WritingPagerAdapter extends FragmentStatePagerAdapter {

    private CardDeck lessonData;
    private int writingType;

    public WritingPagerAdapter(FragmentManager fm) {
        super(fm);
        lessonData = new CardDeck();
    }

    @Override
    public int getCount() {
        return lessonData.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        return WritingFragment.newInstance(writingType, lessonData.getItem(position));
    }

    public CardDeck getLessonData() {
        return lessonData;
    }

    public void updateLessons(CardDeck data) {
        this.lessonData.replaceItems(data.getItems());
        notifyDataSetChanged();
    }

    /**
     * Only affects fragments built by later getItem calls; pages already created keep the type
     * they were made with.
     */
    public void setWritingType(int type) {
        this.writingType = type;
    }
}
