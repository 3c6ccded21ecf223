package ludo.app.nihongo.data.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class QuizBuilderTest {

    /** Two words and no others to draw from still give each its question with four options, its own reading marked right. */
    @Test
    public void fewerThanFourWordsStillFillFourOptions() {
        List<Word2> known = new ArrayList<>();
        // Scores 1 and 2 give the words 字1/じ1 and 字2/じ2.
        for (int score = 1; score <= 2; score++) {
            Word2 word = new Word2();
            word.setKanji("字" + score);
            word.setKana("じ" + score);
            word.setScore(score);
            known.add(word);
        }
        QuizBuilder builder = new QuizBuilder();
        // The second list is empty, so there are no other words to take wrong options from.
        builder.buildFromWordGroup(new WordSplit(known, new ArrayList<Word2>()), 16);

        assertEquals(2, builder.getQuestions().size());
        for (Category question : builder.getQuestions()) {
            assertEquals(4, question.getItems().size());
            // getSortOrder is the right option's index; its label is the title with 字 replaced by
            // じ, e.g. 字1 gives じ1.
            assertEquals(question.getTitle().replace("字", "じ"), question.getItems().get(question.getSortOrder()).getLabel());
        }
    }
}
