/*
 * Builds multiple-choice quiz questions as Category objects from word, sentence, phrase, chapter
 * and summary lists, and collects them in one shared questions list. Each build method first
 * replaces sourceItems with a copy of its input, then appends new questions without clearing old
 * ones. The group-based entry points pick where options come from and hand off to a builder, which
 * branches on an integer quiz type code and draws option indices through pickDistinctIndices.
 * Apart from buildChoiceQuestions, every question gets four options, and the right answer's id and
 * slot are kept in lessonCount and sortOrder. load resets questions and sourceItems, while pickedA
 * and pickedB only grow through addPickedA and addPickedB.
 */
package ludo.app.nihongo.data.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Instances keep their state across calls: questions pile up over successive builds until load
 * replaces them, so a quiz that must start empty needs load or a new instance.
 */
public class QuizBuilder extends ObservableModel {

    /**
     * Questions in build order; every builder appends here and only load clears it. For the
     * builders that match answers, lessonCount holds the id of the right option and sortOrder its
     * slot among the items.
     */
    private List<Category> questions = new ArrayList<>();
    /**
     * Declared as Object but never reassigned, so it stays the ArrayList created here; addPickedA
     * adds elements of sourceItems to it, keeping duplicates.
     */
    private Object pickedA = new ArrayList<>();
    private Object pickedB = new ArrayList<>();
    /**
     * Reassigned by each builder to an ArrayList copy of its input, so its element type follows
     * the last call: Word2, ExampleSentence, Phrase, Chapter or Summary. Every use casts it to a
     * List.
     */
    private Object sourceItems = new ArrayList<>();

    /**
     * Replaces the contents of questions and sourceItems, but leaves pickedA and pickedB as they
     * are. source must be a List or the cast throws ClassCastException; because clear runs first,
     * a failed cast leaves sourceItems empty while questions already hold the new items.
     */
    public void load(List<Category> items, Object source) {
        questions.clear();
        questions.addAll(items);
        ((List<?>) sourceItems).clear();
        ((List<Object>) sourceItems).addAll((List<?>) source);
    }

    /**
     * Appends the element at position in the current sourceItems; position must be within 0 to
     * size minus 1, or get throws IndexOutOfBoundsException. Positions refer to whichever list the
     * most recent build or load put in sourceItems.
     */
    public void addPickedB(int position) {
        ((List<Object>) pickedB).add(((List<?>) sourceItems).get(position));
    }

    /**
     * Same as addPickedB but for pickedA, with the same range rule and the same dependence on the
     * latest sourceItems.
     */
    public void addPickedA(int position) {
        ((List<Object>) pickedA).add(((List<?>) sourceItems).get(position));
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect later addPickedA and
     * addPickedB calls.
     */
    public Object getSourceItems() {
        return sourceItems;
    }

    /**
     * Live list: callers see questions added by later builds and can change what getQuestionCount
     * reports.
     */
    public List<Category> getQuestions() {
        return questions;
    }

    public Object getPickedA() {
        return pickedA;
    }

    /**
     * Can be lower than the number of input words, because the tag-based quiz types skip words
     * whose chosen tag block or option blocks are too short.
     */
    public int getQuestionCount() {
        return questions.size();
    }

    /**
     * distractorPool is optional. When it is null, wrong options are drawn from questionWords
     * itself, and an empty distractorPool is treated as null. A list with fewer than 4 entries
     * gives repeated options (see pickDistinctIndices). The
     * correct option is matched by getScore(), so two different words with the same score count as
     * the same answer.
     */
    public void buildVocabQuestions(List<Word2> distractorPool, List<Word2> questionWords, int quizType) {
        // Set before any question is built, so it holds all of questionWords even when tag
        // branches later skip words, and even when quizType matches no branch.
        sourceItems = new ArrayList<>(questionWords);
        // Without this step an empty pool would give poolSize 0, and nextInt(0) in
        // pickDistinctIndices would throw IllegalArgumentException.
        if (distractorPool != null && distractorPool.isEmpty()) {
            distractorPool = null;
        }

        // poolSize bounds every option index and must match the list options are read from below.
        // When that list is questionWords it is non-empty whenever the loop body runs, so
        // pickDistinctIndices never gets 0.
        int poolSize;
        if (distractorPool == null) {
            poolSize = questionWords.size();
        } else {
            poolSize = distractorPool.size();
        }

        // One unseeded Random serves the whole call for prompt blocks, option indices and
        // insertion slots, so two calls with the same input give different questions.
        Random random = new Random();

        // Codes 8 and 9: a block of the word's tag gives the prompt from its first token and the
        // answer from its second.
        if (isTagFirstToSecond(quizType)) {
            for (Word2 word : questionWords) {
                // Tags are split on ※ into blocks and each block on ∴ into tokens; block 0 is
                // never chosen as a prompt block here.
                String[] blocks = word.getTag().split("※");
                int index;
                // With more than two blocks the prompt comes only from block 2 onward, e.g. four
                // blocks give nextInt(2)+2, so 2 or 3. With exactly two it is always block 1. A
                // tag needs at least two blocks, since one block leads to nextInt(0), which throws
                // IllegalArgumentException.
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                // A prompt block with fewer than three tokens drops this word without a question;
                // as the block is random, the same word may be kept on another build.
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[0]);
                question.setIconUrl(tokens[1]);
                // The word's score is stored as the answer id, the same value set as the id of the
                // right option.
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                // Always four indices, repeated when poolSize is under 4.
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                // A while loop so that i survives it: if it ends below picked.size(), the loop
                // stopped at break.
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    // Each option draws its own random block from its word's tag, independent of
                    // the block used for the prompt.
                    String[] otherBlocks = other.getTag().split("※");
                    // the first block is never used
                    int otherIndex = random.nextInt(otherBlocks.length);
                    // Index 0 is folded into 1, so with three blocks the draws 0, 1, 2 become 1,
                    // 1, 2 and block 1 comes up twice as often as block 2. A one-block tag becomes
                    // index 1, which is out of range, so option words also need at least two
                    // blocks.
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] splitted = otherBlocks[otherIndex].split("∴");
                    // One short option block stops the loop, and the check after it throws away
                    // the whole question rather than showing fewer than four options.
                    if (splitted.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // When the option is the question's own word by score, it shows the second
                    // token of the prompt's block instead of the randomly drawn one, so the right
                    // option pairs with the shown prompt.
                    item.setLabel(word.getScore() == other.getScore() ? tokens[1] : splitted[1]);
                    item.setId(other.getScore());
                    items.add(item);
                    // If the picks repeat the right word, it fills several slots and sortOrder
                    // ends at the last of them.
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                // Reached with i short only after break, so incomplete options skip the question
                // entirely.
                if (i != picked.size()) continue;
                // No pick matched, which is usual when options come from a separate
                // distractorPool; a random slot 0 to 3 is overwritten with the right answer. items
                // always has four entries here, so set stays in range. Example: picks with scores
                // 5, 9, 2, 7 for a word scored 4 and nextInt giving 2 replace the option scored 2,
                // and sortOrder becomes 2.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[1]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                // Only questions with a full option set reach this point; each is added after
                // those already in the list.
                question.setItems(items);
                questions.add(question);
            }
        } else if (isKanjiToKana(quizType)) {
            for (Word2 word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getKanji());
                // iconUrl carries the same kana text as the right option's label.
                question.setIconUrl(word.getKana());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getKana());
                    item.setId(other.getScore());
                    items.add(item);
                    // Matching is by score alone, so another word with the same score also counts
                    // as right and its kana is shown.
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                // Same insertion as in the tag branch: with no matching pick, a random one of the
                // four slots takes the right answer.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getKana());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isDisplayToCombined(quizType)) {
            for (Word2 word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getDisplayLabel());
                question.setIconUrl(word.getCombinedText());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getCombinedText());
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getCombinedText());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isTagSecondToFirst(quizType)) {
            for (Word2 word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                // A prompt block shorter than three tokens skips the word here too, even though
                // only tokens 0 and 1 are shown.
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[1]);
                question.setIconUrl(tokens[0]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] splitted = otherBlocks[otherIndex].split("∴");
                    if (splitted.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // The right option uses tokens[0] of the prompt's block, so it belongs to the
                    // same block as the prompt token tokens[1].
                    item.setLabel(word.getScore() == other.getScore() ? tokens[0] : splitted[0]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                // Same rule as the first tag branch: a break leaves i short and drops the
                // question.
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[0]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isKanaToKanji(quizType)) {
            for (Word2 word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getKana());
                question.setIconUrl(word.getKanji());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getKanji());
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getKanji());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isTagFirstToThird(quizType)) {
            for (Word2 word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                // The three-token check is what guarantees tokens[2] exists for the prompt and the
                // right option.
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[0]);
                question.setIconUrl(tokens[2]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] splitted = otherBlocks[otherIndex].split("∴");
                    if (splitted.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // Third token of each block; index 2 is safe because shorter option blocks
                    // already broke out of the loop.
                    item.setLabel(word.getScore() == other.getScore() ? tokens[2] : splitted[2]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[2]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isTagThirdToFirst(quizType)) {
            for (Word2 word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[2]);
                question.setIconUrl(tokens[0]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Word2 other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] splitted = otherBlocks[otherIndex].split("∴");
                    if (splitted.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // The right option shows the prompt block's own first token, pairing with its
                    // third token shown as title.
                    item.setLabel(word.getScore() == other.getScore() ? tokens[0] : splitted[0]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[0]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        }
    }

    /**
     * The same live list that addPickedB appends to.
     */
    public Object getPickedB() {
        return pickedB;
    }

    /**
     * With fewer than 4 known sentences, the known list cannot provide four distinct options, so
     * the unknown sentences become the option pool. An unknown list with fewer than 4 entries
     * gives repeated options.
     */
    public void buildFromWordSet(ExampleSplit wordGroup, int quizType, boolean forceReverse) {
        // Known sentences are always the questions; only the option source changes. If the unknown
        // list is empty too, buildPhraseQuestions turns it into null and the known sentences
        // supply their own options.
        if (wordGroup.getKnownSentences().size() < 4) {
            buildPhraseQuestions(wordGroup.getUnknownSentences(), wordGroup.getKnownSentences(), quizType, forceReverse);
        } else {
            buildPhraseQuestions(null, wordGroup.getKnownSentences(), quizType, forceReverse);
        }
    }

    /**
     * Only quizType 10 and 11 build anything. Any other value leaves questions unchanged but still
     * replaces sourceItems. Options always come from source itself, so a source with fewer than 4
     * entries gives repeated options. Answers are matched by getId().
     */
    public void buildKanaQuestions(List<Phrase> source, int quizType, int scriptMode) {
        // Replaced even when quizType is neither 10 nor 11 and no question gets built.
        sourceItems = new ArrayList<Phrase>(source);

        Random random = new Random();
        // No phrase is ever skipped here, so poolSize is at least 1 whenever the loops call
        // pickDistinctIndices.
        int poolSize = source.size();

        // Type 10 shows the script text as the prompt and uses getRomaji() values as option
        // labels.
        if (quizType == 10) {
            for (Phrase word : source) {
                Category question = new Category();
                // Both kana quiz types set colour index 2.
                question.setColorIndex(2);
                // scriptMode 1 shows getJapanese() (hiragana). Any other value shows getMeaning()
                // (katakana).
                if (scriptMode == 1) {
                    question.setTitle(word.getJapanese());
                } else {
                    question.setTitle(word.getMeaning());
                }
                // iconUrl holds the romaji, the same text as the right option's label.
                question.setIconUrl(word.getRomaji());
                // getId is both the stored answer id and what each option is compared with; two
                // phrases sharing an id would both count as the right option.
                question.setLessonCount(word.getId());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    // Options come straight from source; this builder takes no separate distractor
                    // pool.
                    Phrase other = source.get(picked.get(i));
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setId(other.getId());
                    item.setLabel(other.getRomaji());
                    items.add(item);
                    if (word.getId() == other.getId()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getRomaji());
                    item.setId(word.getId());
                    // Four picks always exist, so any slot 0 to 3 is valid for set.
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (quizType == 11) {
            for (Phrase word : source) {
                Category question = new Category();
                question.setColorIndex(2);
                question.setTitle(word.getRomaji());
                if (scriptMode == 1) {
                    question.setIconUrl(word.getJapanese());
                } else {
                    question.setIconUrl(word.getMeaning());
                }
                question.setLessonCount(word.getId());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    Phrase other = source.get(picked.get(i));
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setId(other.getId());
                    if (scriptMode == 1) {
                        item.setLabel(other.getJapanese());
                    } else {
                        item.setLabel(other.getMeaning());
                    }
                    items.add(item);
                    if (word.getId() == other.getId()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                // The inserted answer follows the same scriptMode choice as the drawn options,
                // keeping all four labels in one script.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    if (scriptMode == 1) {
                        item.setLabel(word.getJapanese());
                    } else {
                        item.setLabel(word.getMeaning());
                    }
                    item.setId(word.getId());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        }
    }

    /**
     * Builds sentence questions matched by getLevel(), so levels act as ids and two sentences
     * sharing one both count as right. Codes 1, 2, 6 and 7 prompt with display text and offer
     * hiragana; codes 12 and 13 prompt with hiragana and offer the sentence. Other codes add
     * nothing but still replace sourceItems. An empty distractorPool counts as null, so options
     * then come from questionWords.
     */
    public void buildPhraseQuestions(List<ExampleSentence> distractorPool, List<ExampleSentence> questionWords, int quizType, boolean forceReverse) {
        sourceItems = new ArrayList<>(questionWords);
        if (distractorPool != null && distractorPool.isEmpty()) {
            distractorPool = null;
        }
        int poolSize;
        if (distractorPool == null) {
            poolSize = questionWords.size();
        } else {
            poolSize = distractorPool.size();
        }
        Random random = new Random();

        // forceReverse only changes styling fields: false sets position 1, true sets colour index
        // 3 and leaves position unset here; the title is getDisplayText either way.
        if (quizType == 1 || quizType == 2 || quizType == 6 || quizType == 7) {
            for (ExampleSentence word : questionWords) {
                Category question = new Category();
                if (forceReverse == false) {
                    question.setPosition(1);
                    question.setTitle(word.getDisplayText());
                } else {
                    question.setTitle(word.getDisplayText());
                    question.setColorIndex(3);
                }
                // iconUrl repeats the text used as the right option's hiragana label.
                question.setIconUrl(word.getHiragana());
                // The level is stored as the answer id and set as the id of every option below.
                question.setLessonCount(word.getLevel());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    ExampleSentence other;
                    if (distractorPool == null) {
                        other = questionWords.get(picked.get(i));
                    } else {
                        other = distractorPool.get(picked.get(i));
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getHiragana());
                    item.setId(other.getLevel());
                    items.add(item);
                    // When picks repeat the right sentence, sortOrder keeps the later of its
                    // slots.
                    if (word.getLevel() == other.getLevel()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                // With no matching pick, a random slot among the four is overwritten by the right
                // hiragana.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getHiragana());
                    item.setId(word.getLevel());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (quizType == 12 || quizType == 13) {
            for (ExampleSentence word : questionWords) {
                Category question = new Category();
                question.setPosition(1);
                question.setTitle(word.getHiragana());
                // The sentence text is both iconUrl and the label of the right option.
                question.setIconUrl(word.getSentence());
                question.setLessonCount(word.getLevel());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    ExampleSentence other;
                    if (distractorPool == null) {
                        other = questionWords.get(picked.get(i));
                    } else {
                        other = distractorPool.get(picked.get(i));
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getSentence());
                    item.setId(other.getLevel());
                    items.add(item);
                    if (word.getLevel() == other.getLevel()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                // Same fallback insertion as the first branch, using the sentence text.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getSentence());
                    item.setId(word.getLevel());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        }
    }

    /**
     * Suggestions are always the questions. With fewer than 4 of them the matches become the
     * option pool, otherwise the suggestions supply their own options. An empty matches list is
     * turned into null by buildExtendedQuestions, so the suggestions are used after all.
     */
    public void buildFromListGroup(SearchResult chapterGroup, int quizType) {
        if (chapterGroup.getSuggestions().size() < 4) {
            buildExtendedQuestions(chapterGroup.getMatches(), chapterGroup.getSuggestions(), quizType);
        } else {
            buildExtendedQuestions(null, chapterGroup.getSuggestions(), quizType);
        }
    }

    /**
     * Mirrors buildVocabQuestions for Chapter items, with its own quiz type codes. It uses the
     * same tag format, the same rule that scores must be unique, and the same handling of pools
     * that are empty or hold fewer than 4 entries.
     */
    public void buildExtendedQuestions(List<Chapter> distractorPool, List<Chapter> questionWords, int quizType) {
        // Replaced before dispatch, so even an unknown quizType changes sourceItems.
        sourceItems = new ArrayList<>(questionWords);
        if (distractorPool != null && distractorPool.isEmpty()) {
            distractorPool = null;
        }
        int poolSize;
        if (distractorPool == null) {
            poolSize = questionWords.size();
        } else {
            poolSize = distractorPool.size();
        }
        Random random = new Random();
        // Codes 15 and 34: first token prompt, second token options, the Chapter form of codes 8
        // and 9.
        if (isChapterTagFirstToSecond(quizType)) {
            for (Chapter word : questionWords) {
                // Same tag layout as for Word2: ※ between blocks, ∴ between tokens, at least two
                // blocks, and block 0 never used as the prompt block.
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                // A prompt block shorter than three tokens skips this chapter.
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[0]);
                question.setIconUrl(tokens[1]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    // Option blocks are drawn across the whole tag with 0 folded into 1, so block
                    // 1 is twice as likely as any other.
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] otherTokens = otherBlocks[otherIndex].split("∴");
                    if (otherTokens.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // The right option shows the prompt block's second token rather than a freshly
                    // drawn block.
                    item.setLabel(word.getScore() == other.getScore() ? tokens[1] : otherTokens[1]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                // A break leaves i short and drops this chapter's question.
                if (i != picked.size()) continue;
                // The right answer goes into a random one of the four slots when no pick matched.
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[1]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterKanjiToKana(quizType)) {
            for (Chapter word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getKanji());
                question.setIconUrl(word.getKana());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(picked.get(i));
                    } else {
                        other = distractorPool.get(picked.get(i));
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getKana());
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getKana());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterDisplayToCombined(quizType)) {
            for (Chapter word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getDisplayLabel());
                question.setIconUrl(word.getCombinedText());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(picked.get(i));
                    } else {
                        other = distractorPool.get(picked.get(i));
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getCombinedText());
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getCombinedText());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterTagSecondToFirst(quizType)) {
            for (Chapter word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[1]);
                question.setIconUrl(tokens[0]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] otherTokens = otherBlocks[otherIndex].split("∴");
                    if (otherTokens.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    // The right option keeps the first token of the prompt's own block.
                    item.setLabel(word.getScore() == other.getScore() ? tokens[0] : otherTokens[0]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[0]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterKanaToKanji(quizType)) {
            for (Chapter word : questionWords) {
                Category question = new Category();
                question.setTitle(word.getKana());
                question.setIconUrl(word.getKanji());
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                for (int i = 0; i < picked.size(); ++i) {
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(picked.get(i));
                    } else {
                        other = distractorPool.get(picked.get(i));
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(other.getKanji());
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                }
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getKanji());
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterTagFirstToThird(quizType)) {
            for (Chapter word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[0]);
                question.setIconUrl(tokens[2]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] otherTokens = otherBlocks[otherIndex].split("∴");
                    if (otherTokens.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getScore() == other.getScore() ? tokens[2] : otherTokens[2]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[2]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        } else if (isChapterTagThirdToFirst(quizType)) {
            for (Chapter word : questionWords) {
                String[] blocks = word.getTag().split("※");
                int index;
                if (blocks.length > 2) {
                    index = random.nextInt(blocks.length - 2) + 2;
                } else {
                    index = random.nextInt(blocks.length - 1) + 1;
                }
                String[] tokens = blocks[index].split("∴");
                if (tokens.length < 3) continue;
                Category question = new Category();
                question.setTitle(tokens[2]);
                question.setIconUrl(tokens[0]);
                question.setLessonCount(word.getScore());
                List<Category.CategoryItem> items = new ArrayList<>();
                List<Integer> picked = pickDistinctIndices(random, poolSize);
                boolean found = false;
                int i = 0;
                while (i < picked.size()) {
                    int pick = picked.get(i);
                    Chapter other;
                    if (distractorPool == null) {
                        other = questionWords.get(pick);
                    } else {
                        other = distractorPool.get(pick);
                    }
                    String[] otherBlocks = other.getTag().split("※");
                    int otherIndex = random.nextInt(otherBlocks.length);
                    if (otherIndex == 0) {
                        otherIndex = 1;
                    }
                    String[] otherTokens = otherBlocks[otherIndex].split("∴");
                    if (otherTokens.length < 3) {
                        break;
                    }
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(word.getScore() == other.getScore() ? tokens[0] : otherTokens[0]);
                    item.setId(other.getScore());
                    items.add(item);
                    if (word.getScore() == other.getScore()) {
                        question.setSortOrder(i);
                        found = true;
                    }
                    ++i;
                }
                if (i != picked.size()) continue;
                if (found == false) {
                    Category.CategoryItem item = new Category.CategoryItem();
                    item.setLabel(tokens[0]);
                    item.setId(word.getScore());
                    int loc = random.nextInt(4);
                    items.set(loc, item);
                    question.setSortOrder(loc);
                }
                question.setItems(items);
                questions.add(question);
            }
        }
    }

    /**
     * Fewer than 4 known words cannot fill four distinct options, so the unknown words become the
     * pool. If that pool has fewer than 4 entries, options repeat.
     */
    public void buildFromWordGroup(WordSplit groupedWords, int quizType) {
        // Known words are always the questions; only the option source changes. Example: 3 known
        // and 10 unknown words give 3 questions, each drawing 4 distinct options from the 10
        // unknown words, so the right word is usually missing and gets written into a random slot.
        if (groupedWords.getKnownWords().size() < 4) {
            buildVocabQuestions(groupedWords.getUnknownWords(), groupedWords.getKnownWords(), quizType);
        } else {
            buildVocabQuestions(null, groupedWords.getKnownWords(), quizType);
        }
    }

    // Picks four random indices below poolSize, distinct as far as poolSize allows.
    private List<Integer> pickDistinctIndices(Random random, int poolSize) {
        // poolSize must be positive, since nextInt(0) throws IllegalArgumentException; every
        // caller here passes a non-empty pool size.
        List<Integer> picked = new ArrayList<>();
        picked.add(random.nextInt(poolSize));
        // Duplicates are rejected and drawn again until every index below poolSize is used; with
        // poolSize under 4, repeats then fill the rest. As poolSize gets close to 4, more draws
        // are rejected.
        while (picked.size() < 4) {
            // Each draw is checked against every index already picked, at most three comparisons.
            int candidate = random.nextInt(poolSize);
            boolean duplicate = false;
            for (int existing : picked) {
                if (existing == candidate) {
                    duplicate = true;
                    break;
                }
            }
            // Example with poolSize 2: after [1], a draw of 1 is rejected while only one index is
            // held, a draw of 0 is kept, and from then on every draw is kept, giving something
            // like [1, 0, 0, 1]. With poolSize 1 the result is [0, 0, 0, 0].
            if (duplicate == false || picked.size() >= poolSize) {
                picked.add(candidate);
            }
        }
        // The loop only ends at exactly four, so callers can always read four picks.
        return picked;
    }

    /**
     * Builds one question per Summary from its label, with no random draws, no fixed count of four
     * and no item ids; lessonCount is not set. getStreak selects the right block and is stored
     * both as iconUrl text and as sortOrder. Example: label a※b※c with streak 1 gives choices a,
     * b, c, iconUrl b and sortOrder 1.
     */
    public void buildChoiceQuestions(List<Summary> chapters) {
        sourceItems = new ArrayList<Summary>(chapters);
        for (Summary lesson : chapters) {
            Category question = new Category();
            // Colour index 4 is set only by this builder.
            question.setColorIndex(4);
            question.setTitle(lesson.getTopic());
            // split drops trailing empty strings, so a label ending in ※ yields one block fewer;
            // getStreak must stay below the block count or the array read throws
            // ArrayIndexOutOfBoundsException.
            String[] tokens = lesson.getLabel().split("※");
            question.setIconUrl(tokens[lesson.getStreak()]);
            question.setSortOrder(lesson.getStreak());
            List<Category.CategoryItem> choices = new ArrayList<>();
            // Choices follow label order exactly, which is why sortOrder can equal the streak
            // index without a shuffle.
            for (String token : tokens) {
                Category.CategoryItem item = new Category.CategoryItem();
                item.setLabel(token);
                choices.add(item);
            }
            question.setItems(choices);
            questions.add(question);
        }
    }

    /**
     * Each predicate maps two quiz codes to one layout. Within a builder the checks form an
     * if-else chain, so if a code appeared in two predicates, the earlier branch would win.
     */
    private boolean isChapterKanaToKanji(int quizType) {
        return quizType == 30 || quizType == 37;
    }

    private boolean isChapterTagSecondToFirst(int quizType) {
        return quizType == 29 || quizType == 36;
    }

    private boolean isChapterKanjiToKana(int quizType) {
        return quizType == 18 || quizType == 35;
    }

    private boolean isChapterTagFirstToSecond(int quizType) {
        return quizType == 15 || quizType == 34;
    }

    private boolean isChapterTagFirstToThird(int quizType) {
        return quizType == 32 || quizType == 39;
    }

    private boolean isChapterDisplayToCombined(int quizType) {
        return quizType == 14 || quizType == 33;
    }

    private boolean isChapterTagThirdToFirst(int quizType) {
        return quizType == 31 || quizType == 38;
    }

    /**
     * These predicates serve only buildVocabQuestions; codes 1, 2, 6, 7 and 10 to 13 are tested
     * inline by buildPhraseQuestions and buildKanaQuestions instead.
     */
    private boolean isKanaToKanji(int quizType) {
        return quizType == 24 || quizType == 23;
    }

    private boolean isTagSecondToFirst(int quizType) {
        return quizType == 22 || quizType == 21;
    }

    private boolean isKanjiToKana(int quizType) {
        return quizType == 16 || quizType == 17;
    }

    private boolean isTagFirstToSecond(int quizType) {
        return quizType == 8 || quizType == 9;
    }

    private boolean isTagFirstToThird(int quizType) {
        return quizType == 28 || quizType == 27;
    }

    private boolean isDisplayToCombined(int quizType) {
        return quizType == 3 || quizType == 4;
    }

    private boolean isTagThirdToFirst(int quizType) {
        return quizType == 26 || quizType == 25;
    }
}
