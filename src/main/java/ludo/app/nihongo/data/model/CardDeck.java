/*
 * Keeps an ordered list of flashcard items built from phrase, quiz or base word lists. Each
 * builder shuffles its input list in place and then appends one CardItem per entry, so repeated
 * calls add to the deck rather than replace it. replaceItems swaps the whole contents, and
 * getItems hands out the live list itself.
 */
package ludo.app.nihongo.data.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardDeck extends ObservableModel {
    private List<CardItem> items = new ArrayList<>();

    /**
     * Front is always the romaji and category is the phrase id; direction 1 puts the Japanese on
     * the back, and any other value puts the meaning there. The shuffle reorders the caller's
     * list.
     */
    public void buildFromCards(int direction, List<Phrase> cards) {
        if(cards.size()>1) {
            Collections.shuffle(cards);
        }

        for(Phrase record: cards) {
            CardItem item = new CardItem();
            item.setCategory(record.getId());

            item.setFront(record.getRomaji());
            item.setBack(direction == 1 ? record.getJapanese() : record.getMeaning());
            items.add(item);
        }

    }

    /**
     * Valid positions run from 0 to getCount() minus 1; any other value throws from List.get.
     */
    public CardItem getItem(int pos) {
        return items.get(pos);
    }

    public List<CardItem> getItems() {
        return items;
    }

    public int getCount() { return items.size();}

    /**
     * Category takes the word's score, the kana goes on the front and the kanji on the back.
     */
    public void addFromQuizCards(List<Word2> list) {
        if(list.size()>1) {
            Collections.shuffle(list);
        }

        for(Word2 word: list) {
            CardItem item = new CardItem();
            item.setCategory(word.getScore());
            item.setBack(word.getKanji());
            item.setFront(word.getKana());
            items.add(item);
        }
    }

    /**
     * Clearing comes first, so passing the list returned by getItems leaves the deck empty.
     */
    public void replaceItems(List<CardItem> cardItems) {
        items.clear();
        items.addAll(cardItems);
    }

    public void addFromBaseCards(List<Chapter> list) {
        if(list.size()>1) {
            Collections.shuffle(list);
        }
        Collections.shuffle(list);
        // Entries are read as Word2 and mapped exactly as in addFromQuizCards.
        for(Word2 word: list) {
            CardItem item = new CardItem();
            item.setCategory(word.getScore());
            item.setBack(word.getKanji());
            item.setFront(word.getKana());
            items.add(item);
        }
    }
}
