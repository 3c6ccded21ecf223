/*
 * Builds a list of display rows from phrases, quiz words, example sentences or base words,
 * appending one ListItem per input entry. None of the builders clear the list, so successive calls
 * add to it; copyFrom replaces it. The quiz and base builders parse the word's tag field into
 * numbered subtitle and note lines.
 */
package ludo.app.nihongo.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemList extends ObservableModel {
    private List<ListItem> items = new ArrayList<>();

    /**
     * Kind is the phrase id and count is set to 2. Direction 1 uses the Japanese for both title
     * and reading, and any other value uses the meaning; romaji is kept in both cases.
     */
    public void addFromCards(List<Phrase> cards, int direction) {
        for(Phrase record: cards) {
            ListItem item = new ListItem();
            item.setKind(record.getId());
            item.setCount(2);
            if(direction == 1) {
                item.setTitle(record.getJapanese());
                item.setReading(record.getJapanese());
                item.setRomaji(record.getRomaji());
            }else {
                item.setTitle(record.getMeaning());
                item.setReading(record.getMeaning());
                item.setRomaji(record.getRomaji());
            }
            items.add(item);
        }
    }

    public void addFromQuizzes(List<Word2> quizItems) {
        String label,m,c;
        String[] w;
        for(Word2 word: quizItems) {
            ListItem item = new ListItem();
            item.setKind(word.getScore());
            item.setCount(1);
            item.setTitle(word.getKanji());
            // The tag is split on "※" and segment 0 is skipped. Each later segment needs at least
            // three "∴" parts. For example, "x※a∴b∴c※d∴e" gives subtitle "1. a" and note "1. b :
            // c"; segment 2 has only two parts and is dropped, so the numbering can have gaps.
            w = word.getTag().split("※");

            m=""; c="";
            for(int i=1; i<w.length; i++) {
                label = w[i];
                if(label.split("∴").length >= 3 ) {
                    // The concat calls bind before the +, so the segment index is prefixed to ".
                    // text\n".
                    m += i+". ".concat(label.split("∴")[0]).concat("\n");
                    c += i+". ".concat(label.split("∴")[1]).concat(" : ").concat(label.split("∴")[2]).concat("\n");
                }
            }
                // The trailing newline is removed. Subtitle and note stay unset when no segment
                // qualifies.
                if(!TextUtils.isEmpty(m)) {
                    item.setSubtitle(m.substring(0,m.length()-1));
                }
                if(!TextUtils.isEmpty(c)) {
                    item.setNote(c.substring(0, c.length()-1));
                }

            item.setReading(word.getCombinedLabel());
            item.setRomaji(word.getAntonym());
            item.setFooter(word.getKana());
            item.setOrder(word.getMastery());
            items.add(item);
        }
    }

    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Score is set to 1. The subtitle becomes the translation wrapped in "( )", or an empty string
     * when there is no translation.
     */
    public void addFromEntries(List<ExampleSentence> entries) {
        for(ExampleSentence entry: entries) {
            ListItem item = new ListItem();
            item.setKind(entry.getLevel());
            item.setScore(1);
            item.setTitle(entry.getSentence());
            item.setSubtitle(TextUtils.isEmpty(entry.getTranslation()) ? "": "( ".concat(entry.getTranslation()).concat(" )"));
            item.setDetail(entry.getHiragana());
            item.setReading(entry.getSentence());
            item.setRomaji(entry.getTranslation());
            item.setNote(entry.getSource());
            item.setFooter(entry.getHiragana());
            item.setOrder(entry.getPriority());

            items.add(item);
        }
    }

    /**
     * Tag parsing matches addFromQuizzes, but romaji is set to null here and each entry is read as
     * Word2.
     */
    public void addFromBases(List<Chapter> list) {
        String label,m,c;
        String[] w;
        for(Word2 word: list) {
            ListItem item = new ListItem();
            item.setKind(word.getScore());
            item.setCount(1);
            item.setTitle(word.getKanji());
            w = word.getTag().split("※");

            m=""; c="";
            for(int i=1; i<w.length; i++) {
                label = w[i];
                if(label.split("∴").length >= 3 ) {
                    m += i+". ".concat(label.split("∴")[0]).concat("\n");
                    c += i+". ".concat(label.split("∴")[1]).concat(" : ").concat(label.split("∴")[2]).concat("\n");
                }
            }
            if(!TextUtils.isEmpty(m)) {
                item.setSubtitle(m.substring(0,m.length()-1));
            }
            if(!TextUtils.isEmpty(c)) {
                item.setNote(c.substring(0, c.length()-1));
            }

            item.setReading(word.getCombinedLabel());
            item.setRomaji(null);
            item.setFooter(word.getKana());
            item.setOrder(word.getMastery());
            items.add(item);
        }
    }

    /**
     * The same ListItem objects end up shared with the source. Passing this list itself clears it
     * first, so the result is empty.
     */
    public void copyFrom(ItemList source) {
        items.clear();
        items.addAll(source.getItems());
    }
}
