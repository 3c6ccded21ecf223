/*
 * Feeds a FragmentStatePagerAdapter from its own ItemList. getItem makes a FlashCardItemFragment
 * for the card at a position with the current reversed flag and listener and records it by
 * position; destroyItem clears that fragment's listener and drops the record. setReversed,
 * setCards and shuffleCards each call notifyDataSetChanged. Since getItemPosition always answers
 * POSITION_NONE, the pager then recreates every page and the new fragments see the change.
 */
package ludo.app.nihongo.screen.flashcard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Iterator;
import java.util.HashMap;

import ludo.app.nihongo.data.model.ItemList;
import ludo.app.nihongo.data.model.ListItem;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment;

/**
 * Pager over the card list; keeps a map from position to live fragment so callers can reach
 * the page shown at a position.
 */
public class FlashCardPagerAdapter extends FragmentStatePagerAdapter {

    private boolean reversed;
    /**
     * The adapter owns this instance; setCards copies into it instead of replacing the reference.
     */
    private ItemList cards = new ItemList();
    private HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Applied only as fragments are created, so a new listener reaches existing pages only once
     * they are recreated.
     */
    private FlashCardCallback listener;

    public FlashCardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setListener(FlashCardCallback listener) {
        this.listener = listener;
    }


    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        FlashCardItemFragment fragment =FlashCardItemFragment.newInstance(cards.getItems().get(position),reversed);
        fragment.setListener(listener);
        // The map keeps the latest fragment per position; a later getItem for the same position
        // overwrites it.
        fragments.put(position,fragment);
        return fragment;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setCards(ItemList cards) {
        this.cards.copyFrom(cards);
        notifyDataSetChanged();
    }


    /**
     * Returns null for any position with no live page, for example one the pager has already
     * destroyed.
     */
    public FlashCardItemFragment getFragment(int position) {
        return (FlashCardItemFragment)fragments.get(position);
    }

    @Override
    public int getCount() {
        // An empty card list gives zero pages.
        return cards.getItems().size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The fragment is looked up before its entry is removed, so the destroyed page stops
        // calling the listener.
        FlashCardItemFragment fragment =getFragment(position);
        if(fragment!=null){
            fragment.setListener(null);
        }
        fragments.remove(position);
    }

    // Makes the pager rebuild every page after notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * When remove is true, cards whose getOrder() is 0 are dropped before the list is shuffled in
     * place; orders [0,2,0,1] leave [2,1] in random order. With remove false, every card stays.
     */
    public void shuffleCards(boolean remove) {
        if (remove) {
            Iterator<ListItem> iterator  = cards.getItems().iterator();
            while (iterator.hasNext()){
                if(iterator.next().getOrder() ==0){
                    iterator.remove();
                }
            }
        }

        Collections.shuffle(cards.getItems());
        notifyDataSetChanged();
    }
}
