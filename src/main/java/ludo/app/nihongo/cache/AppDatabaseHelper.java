/*
 * Reads study content from an SQLCipher database file named "data.db" into model objects and
 * writes favorite flags back to it. Each lookup method builds a SQL string, either with "?"
 * parameters or through buildSearchQuery, and hands it to query(). query() runs it on the handle
 * cached by getOpenDatabase, picks a row reader by the requested model class, and closes the
 * cursor. Each reader maps named columns onto setters and returns null, not an empty list, when
 * there are no rows. The update methods reuse the same cached handle and ignore how many rows
 * changed.
 */
package ludo.app.nihongo.cache;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Hint;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.AppUtils;
import ludo.app.nihongo.utils.SecurityUtils;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper
{

    /**
     * Shared handle for every query and update; getOpenDatabase opens it on first use and reopens
     * it whenever it is null or has been closed.
     */
    private SQLiteDatabase database;

    @Inject
    public AppDatabaseHelper(Context context)
    {
        // Database file "data.db" at schema version 1; the null factory argument leaves cursor
        // creation to the library default.
        super(context, "data.db", null, 1);
        // SQLCipher's native libraries have to be loaded before any database is opened, so this
        // runs in the constructor, ahead of the first getOpenDatabase call.
        SQLiteDatabase.loadLibs(context);
    }

    /**
     * No tables are created here, so every query below relies on tables and columns that already
     * exist in the database file.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    /**
     * With the version fixed at 1 and an empty body, nothing here ever alters an existing schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * Runs sql and converts the rows using the reader paired with clazz. The class check is by
     * identity, so a subclass or any unlisted class matches no branch and yields null. An empty
     * result also yields null, because every reader returns null when moveToFirst fails. Readers
     * copy all rows into a list before returning, which is why the finally block can close the
     * cursor. It is closed even if a reader throws.
     */
    private <T> List<T> query(String sql, String[] params, Class<T> clazz)
    {
        Cursor cursor = null;
        List<T> list = null;
        try
        {

            // params is null for search and "all rows" queries, whose values are either absent or
            // written into the SQL text.
            cursor = getOpenDatabase().rawQuery(sql, params);
            // Model classes do not share names with their tables. ExampleSentence is filled from
            // kotoba rows, Record from grammar rows, and so on. A caller's clazz must match the
            // table its SQL selects from, or the reader will look up columns that are not there.
            if (clazz == ExampleSentence.class)
            {
                list = (List<T>) readKotobaRows(cursor);
            } else if (clazz == Record.class)
            {
                list = (List<T>) readGrammarRows(cursor);
            } else if (clazz == Hint.class)
            {
                list = (List<T>) readKaiwaRows(cursor);
            } else if (clazz == Bunkei.class)
            {
                list = (List<T>) readBunkeiRows(cursor);
            } else if (clazz == Question.class)
            {
                list = (List<T>) readReibunRows(cursor);
            } else if (clazz == Tip.class)
            {
                list = (List<T>) readReferenceRows(cursor);
            } else if (clazz == Word2.class)
            {
                list = (List<T>) readIkanjiRows(cursor);
            } else if (clazz == Profile.class)
            {
                list = (List<T>) readDuoshiRows(cursor);
            } else if (clazz == Word.class)
            {
                list = (List<T>) readJitadoushiRows(cursor);
            } else if (clazz == Course2.class)
            {
                list = (List<T>) readPhraseRows(cursor);
            } else if (clazz == Phrase.class)
            {
                list = (List<T>) readKanaRows(cursor);
            } else if (clazz == Lesson.class)
            {
                list = (List<T>) readMondaiRows(cursor);
            } else if (clazz == Chapter.class)
            {
                list = (List<T>) readKanjiRows(cursor);
            } else if (clazz == Summary.class) {
                list = (List<T>) readJlptRows(cursor);
            }
            // Still null here when clazz matched no branch.
            return list;
        } finally {
            if (cursor != null)
            {
                cursor.close();
            }
        }

    }

    /**
     * Opens the database lazily, so constructing the helper does no disk work; the first call from
     * query() or an update method does.
     */
    private SQLiteDatabase getOpenDatabase()
    {
        if (database == null || !database.isOpen())
        {
            // The key from SecurityUtils.getSecretKey() is the SQLCipher passphrase. A writable
            // handle is requested because the update methods use it too.
            database = this.getWritableDatabase(SecurityUtils.getSecretKey());
        }
        return database;
    }

    /**
     * Serves getKotobaByLesson, getFavoriteKotoba and searchKotoba. Columns are looked up by name,
     * so the order of columns returned by "select *" does not matter. The setter receiving each
     * column is fixed by this mapping rather than by matching names; for example, id goes to
     * setLevel.
     */
    private List<ExampleSentence> readKotobaRows(Cursor cursor)
    {
        // No rows gives null rather than an empty list, so callers need a null check.
        if (!cursor.moveToFirst())
            return null;
        List<ExampleSentence> kotobaList = new ArrayList<>();
        do
        {
            ExampleSentence kotoba = new ExampleSentence();
            kotoba.setLevel(cursor.getInt(cursor.getColumnIndex("id")));
            kotoba.setRating(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            kotoba.setHeadword(cursor.getString(cursor.getColumnIndex("cn_mean")));
            kotoba.setSentence(cursor.getString(cursor.getColumnIndex("hiragana")));
            kotoba.setTranslation(cursor.getString(cursor.getColumnIndex("kanji")));
            kotoba.setReading(cursor.getString(cursor.getColumnIndex("kanji_id")));
            kotoba.setHiragana(cursor.getString(cursor.getColumnIndex("mean")));
            kotoba.setRomaji(cursor.getString(cursor.getColumnIndex("mean_unsigned")));
            kotoba.setSource(cursor.getString(cursor.getColumnIndex("roumaji")));
            kotoba.setAudioPath(cursor.getString(cursor.getColumnIndex("tag")));
            kotoba.setPriority(cursor.getInt(cursor.getColumnIndex("favorite")));
            kotobaList.add(kotoba);
        } while (cursor.moveToNext());
        return kotobaList;
    }

    /**
     * Converts rows from the mondai table, as selected by getMondaiByLesson, mapping id,
     * lesson_id, question_num and type to int setters and answer and name to String setters.
     */
    private List<Lesson> readMondaiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Lesson> mondaiList = new ArrayList<>();
        do
        {
            Lesson mondai = new Lesson();
            mondai.setTotalCount(cursor.getInt(cursor.getColumnIndex("id")));
            mondai.setCompletedCount(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            mondai.setTitle(cursor.getString(cursor.getColumnIndex("answer")));
            mondai.setDescription(cursor.getString(cursor.getColumnIndex("name")));
            mondai.setLastIndex(cursor.getInt(cursor.getColumnIndex("question_num")));
            mondai.setCurrentIndex(cursor.getInt(cursor.getColumnIndex("type")));
            mondaiList.add(mondai);
        } while (cursor.moveToNext());
        return mondaiList;
    }

    /**
     * Converts rows from the phrase table for getPhraseByCategory and searchPhrase. category_id
     * and status go through notifyRefreshed and notifyStatusChanged rather than plain setters.
     */
    private List<Course2> readPhraseRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Course2> phraseList = new ArrayList<>();
        do
        {
            Course2 phrase = new Course2();
            phrase.setProgress(cursor.getInt(cursor.getColumnIndex("id")));
            phrase.notifyRefreshed(cursor.getInt(cursor.getColumnIndex("category_id")));
            phrase.setTotal(cursor.getInt(cursor.getColumnIndex("favorite")));
            phrase.setImagePath(cursor.getString(cursor.getColumnIndex("japanese")));
            phrase.setIconPath(cursor.getString(cursor.getColumnIndex("pinyin")));
            phrase.notifyStatusChanged(cursor.getInt(cursor.getColumnIndex("status")));
            phrase.setTitle(cursor.getString(cursor.getColumnIndex("vietnamese")));
            phrase.setSubtitle(cursor.getString(cursor.getColumnIndex("vietnamese_un")));
            phrase.setUrl(cursor.getString(cursor.getColumnIndex("voice")));
            phraseList.add(phrase);
        } while (cursor.moveToNext());
        return phraseList;
    }

    /**
     * Converts rows from the reference table for getReferenceByLesson, taking only id, lesson_id
     * and three text columns.
     */
    private List<Tip> readReferenceRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Tip> referenceList = new ArrayList<>();
        do
        {
            Tip reference = new Tip();
            reference.notifyPrimaryChanged(cursor.getInt(cursor.getColumnIndex("id")));
            reference.setTitle(cursor.getString(cursor.getColumnIndex("japanese")));
            reference.notifySecondaryChanged(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            reference.setDescription(cursor.getString(cursor.getColumnIndex("roumaji")));
            reference.setCaption(cursor.getString(cursor.getColumnIndex("vietnamese")));
            referenceList.add(reference);
        } while (cursor.moveToNext());
        return referenceList;
    }

    /**
     * Converts rows from the reibun table for getReibunByLesson. The type column is stored through
     * setAnswerIndex.
     */
    private List<Question> readReibunRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Question> reibunList = new ArrayList<>();
        do
        {
            Question reibun = new Question();
            reibun.notifyPrimaryChanged(cursor.getInt(cursor.getColumnIndex("id")));
            reibun.notifySecondaryChanged(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            reibun.setAnswerIndex(cursor.getInt(cursor.getColumnIndex("type")));
            reibun.setPrompt(cursor.getString(cursor.getColumnIndex("reibun")));
            reibun.setAnswer(cursor.getString(cursor.getColumnIndex("roumaji")));
            reibun.setExplanation(cursor.getString(cursor.getColumnIndex("vi_mean")));
            reibunList.add(reibun);
        } while (cursor.moveToNext());
        return reibunList;
    }

    /**
     * Serves getAllJitadoushi and searchJitadoushi. notifyChanged and notifyRefreshed are each
     * called twice: first with an int column, later with a String column. These reach different
     * overloads of each method.
     */
    private List<Word> readJitadoushiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Word> jitadoushiList = new ArrayList<>();
        do
        {
            Word jitadoushi = new Word();
            jitadoushi.notifyChanged(cursor.getInt(cursor.getColumnIndex("id")));
            jitadoushi.notifyRefreshed(cursor.getInt(cursor.getColumnIndex("favorite")));
            jitadoushi.setExample(cursor.getString(cursor.getColumnIndex("jidoushi")));
            jitadoushi.setPronunciation(cursor.getString(cursor.getColumnIndex("ji_mean")));
            jitadoushi.notifyChanged(cursor.getString(cursor.getColumnIndex("ji_umean")));
            jitadoushi.setPartOfSpeech(cursor.getString(cursor.getColumnIndex("roumaji")));
            jitadoushi.setText(cursor.getString(cursor.getColumnIndex("tadoushi")));
            jitadoushi.setTranslation(cursor.getString(cursor.getColumnIndex("ta_mean")));
            jitadoushi.notifyRefreshed(cursor.getString(cursor.getColumnIndex("ta_umean")));
            jitadoushi.setReading(cursor.getString(cursor.getColumnIndex("troumaji")));
            jitadoushiList.add(jitadoushi);
        } while (cursor.moveToNext());
        return jitadoushiList;
    }

    /**
     * Sets the favorite column of the kotoba row with this id to status. The row count from
     * update() is discarded, so true is returned even when no row has that id.
     */
    public boolean updateKotobaFavorite(int id, int status)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", status);
        getOpenDatabase().update("kotoba", contentValues, "id=?", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * pos filters on lesson_id. When favorite is true, the literal condition "favorite = 1" is
     * appended, so pos stays the only bound parameter.
     */
    List<ExampleSentence> getKotobaByLesson(int pos, boolean favorite)
    {
        String sql = "select * from kotoba where lesson_id=?";
        if (favorite)
        {
            sql = sql.concat(" and favorite = 1");
        }
        return query(sql, new String[]{String.valueOf(pos)}, ExampleSentence.class);
    }

    /**
     * Passes 1 as a bound parameter instead of writing it into the SQL; the rows are the same as
     * with a literal.
     */
    List<ExampleSentence> getFavoriteKotoba()
    {
        return query("select * from kotoba where favorite=?", new String[]{String.valueOf(1)}, ExampleSentence.class);
    }

    List<Lesson> getMondaiByLesson(int lesson)
    {
        return query("select * from mondai where lesson_id=?", new String[]{String.valueOf(lesson)}, Lesson.class);
    }

    List<Tip> getReferenceByLesson(int lesson)
    {
        return query("select * from reference where lesson_id=?", new String[]{String.valueOf(lesson)}, Tip.class);
    }

    List<Question> getReibunByLesson(int lesson)
    {
        return query("select * from reibun where lesson_id=?", new String[]{String.valueOf(lesson)}, Question.class);
    }

    /**
     * Converts rows from the kaiwa table for getKaiwaByLesson, mapping id to setHintLimit and
     * lesson_id to setHintDelay.
     */
    private List<Hint> readKaiwaRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Hint> kaiwaList = new ArrayList<>();
        do
        {
            Hint question = new Hint();
            question.setHintLimit(cursor.getInt(cursor.getColumnIndex("id")));
            question.setPrompt(cursor.getString(cursor.getColumnIndex("character")));
            question.setNote(cursor.getString(cursor.getColumnIndex("c_roumaji")));
            question.setHintText(cursor.getString(cursor.getColumnIndex("kaiwa")));
            question.setAnswer(cursor.getString(cursor.getColumnIndex("j_roumaji")));
            question.setHintDelay(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            question.setExtra(cursor.getString(cursor.getColumnIndex("vi_mean")));
            kaiwaList.add(question);
        } while (cursor.moveToNext());
        return kaiwaList;
    }

    /**
     * Search methods pass no parameters because buildSearchQuery writes the key into the SQL text.
     * Each returns at most 30 rows.
     */
    List<Record> searchGrammar(String key)
    {
        return query(buildSearchQuery(key, "grammar", "uname"), null, Record.class);
    }

    List<ExampleSentence> searchKotoba(String key)
    {
        return query(buildSearchQuery(key, "kotoba", "hiragana", "mean_unsigned", "roumaji"), null, ExampleSentence.class);
    }

    List<Word> searchJitadoushi(String key)
    {
        return query(buildSearchQuery(key, "jitadoushi", "jidoushi", "roumaji", "ji_umean", "tadoushi", "troumaji", "ta_umean"), null, Word.class);
    }

    /**
     * Same pattern as updateKotobaFavorite but on the phrase table; true is returned whatever the
     * number of rows changed.
     */
    public boolean updatePhraseFavorite(int id, int status)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", status);
        getOpenDatabase().update("phrase", contentValues, "id=?", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * pos == -1 selects favorites across all categories. Any other value is matched against
     * category_id, so pos must be a category id, not a list index.
     */
    List<Course2> getPhraseByCategory(int pos)
    {
        String sql;
        String[] params;
        if (pos != -1)
        {
            sql = "select * from phrase where category_id=?";
            params = new String[]{String.valueOf(pos)};
        } else
        {
            sql = "select * from phrase where favorite=?";
            params = new String[]{String.valueOf(1)};
        }
        return query(sql, params, Course2.class);
    }

    /**
     * Serves getJlptByCategory. Unlike the other readers, it reorders and trims its result. The
     * correct column is used as a zero-based index into the split answer: with answer "A※B※C" and
     * correct 2, setComment receives "C".
     */
    private List<Summary> readJlptRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Summary> jlptList = new ArrayList<>();
        do
        {
            Summary jlpt = new Summary();
            jlpt.setAttempts(cursor.getInt(cursor.getColumnIndex("id")));
            jlpt.setCorrect(cursor.getInt(cursor.getColumnIndex("category")));
            jlpt.setStreak(cursor.getInt(cursor.getColumnIndex("correct")));
            jlpt.setTopic(cursor.getString(cursor.getColumnIndex("question")));
            jlpt.setLabel(cursor.getString(cursor.getColumnIndex("answer")));
            // Options are separated by '※'; pick the one at the stored index
            String[] ls = jlpt.getLabel().split("\u203b");
            // correct must lie between 0 and the number of split parts minus one, or the array
            // access throws ArrayIndexOutOfBoundsException while the cursor is still open. The
            // finally block in query() then closes it.
            jlpt.setComment(ls[jlpt.getStreak()]);
            jlptList.add(jlpt);
        } while (cursor.moveToNext());
        // The shuffle makes each call return a different random order. Together with the cut to
        // 10, a category with more than 10 rows yields a different subset each time.
        Collections.shuffle(jlptList);
        // subList returns a view of the shuffled list rather than a separate list, holding at most
        // 10 rows.
        return jlptList.subList(0, Math.min(10, jlptList.size()));
    }

    List<Hint> getKaiwaByLesson(int lesson)
    {
        return query("select * from kaiwa where lesson_id=?", new String[]{String.valueOf(lesson)}, Hint.class);
    }

    List<Word> getAllJitadoushi()
    {
        return query("select * from jitadoushi", null, Word.class);
    }

    /**
     * Converts rows from the duoshi table for getAllDuoshi and searchDuoshi. It reads the largest
     * set of columns of any reader, fifteen of them text, so a single missing column makes the
     * whole read fail.
     */
    private List<Profile> readDuoshiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Profile> duoshiList = new ArrayList<>();
        do
        {
            Profile duoshi = new Profile();
            duoshi.setScore(cursor.getInt(cursor.getColumnIndex("id")));
            duoshi.setAge(cursor.getInt(cursor.getColumnIndex("favorite")));
            duoshi.setZip(cursor.getString(cursor.getColumnIndex("igoukei")));
            duoshi.setEmail(cursor.getString(cursor.getColumnIndex("jishokei")));
            duoshi.setCountry(cursor.getString(cursor.getColumnIndex("kanokei")));
            duoshi.setTag(cursor.getString(cursor.getColumnIndex("jokenkei")));
            duoshi.setAvatar(cursor.getString(cursor.getColumnIndex("kinshikei")));
            duoshi.setHint(cursor.getString(cursor.getColumnIndex("mean")));
            duoshi.setNote(cursor.getString(cursor.getColumnIndex("umean")));
            duoshi.setCity(cursor.getString(cursor.getColumnIndex("naikei")));
            duoshi.setNickname(cursor.getString(cursor.getColumnIndex("roumaji")));
            duoshi.setWebsite(cursor.getString(cursor.getColumnIndex("shiekikei")));
            duoshi.setAddress(cursor.getString(cursor.getColumnIndex("takei")));
            duoshi.setPhone(cursor.getString(cursor.getColumnIndex("tekei")));
            duoshi.setLevel(cursor.getInt(cursor.getColumnIndex("type")));
            duoshi.setCode(cursor.getString(cursor.getColumnIndex("ukeimikei")));
            duoshi.setName(cursor.getString(cursor.getColumnIndex("tei")));
            duoshi.setBio(cursor.getString(cursor.getColumnIndex("meireikei")));
            duoshiList.add(duoshi);
        } while (cursor.moveToNext());
        return duoshiList;
    }

    /**
     * Grammar rows are matched on lesson_id and converted by readGrammarRows into Record objects.
     */
    List<Record> getGrammarByLesson(int lesson)
    {
        return query("select * from grammar where lesson_id=?", new String[]{String.valueOf(lesson)}, Record.class);
    }

    List<Course2> searchPhrase(String key)
    {
        return query(buildSearchQuery(key, "phrase", "vietnamese_un", "pinyin", "japanese"), null, Course2.class);
    }

    /**
     * Same update as the other favorite setters but on the kanji table. The result is a boxed
     * Boolean that is always true.
     */
    Boolean updateKanjiFavorite(int id, int status)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", status);
        getOpenDatabase().update("kanji", contentValues, "id=?", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Converts grammar rows for getGrammarByLesson and searchGrammar. The uname column read here
     * into setAnswer is also the only column searchGrammar matches against.
     */
    private List<Record> readGrammarRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Record> grammarList = new ArrayList<>();
        do
        {
            Record grammar = new Record();
            grammar.setTotal(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            grammar.setSource(cursor.getString(cursor.getColumnIndex("content")));
            grammar.setWrong(cursor.getInt(cursor.getColumnIndex("favorite")));
            grammar.setCorrect(cursor.getInt(cursor.getColumnIndex("id")));
            grammar.setQuestion(cursor.getString(cursor.getColumnIndex("name")));
            grammar.setAnswer(cursor.getString(cursor.getColumnIndex("uname")));
            grammar.setNotes(cursor.getString(cursor.getColumnIndex("tag")));
            grammarList.add(grammar);
        } while (cursor.moveToNext());
        return grammarList;
    }

    /**
     * The ikanji table keys lessons by a column named "lesson", not "lesson_id" as in kotoba,
     * grammar and the other lesson tables.
     */
    List<Word2> getIkanjiByLesson(int pos, boolean favorite)
    {
        String sql = "select * from ikanji where lesson=?";
        if (favorite)
        {
            sql = sql.concat(" and favorite = 1");
        }
        return query(sql, new String[]{String.valueOf(pos)}, Word2.class);
    }

    List<Word2> getFavoriteIkanji()
    {
        return query("select * from ikanji where favorite=?", new String[]{String.valueOf(1)}, Word2.class);
    }

    List<Word2> searchIkanji(String key)
    {
        return query(buildSearchQuery(key, "ikanji", "word", "uvi_mean", "ucn_mean", "onjomi", "ronjomi", "kunjomi", "rkunjomi"), null, Word2.class);
    }

    List<Profile> searchDuoshi(String key)
    {
        return query(buildSearchQuery(key, "duoshi", "tei", "roumaji", "umean", "jishokei"), null, Profile.class);
    }

    /**
     * Converts rows from the bunkei table for getBunkeiByLesson.
     */
    private List<Bunkei> readBunkeiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Bunkei> bunkeiList = new ArrayList<>();
        do
        {
            Bunkei bunkei = new Bunkei();
            bunkei.setId(cursor.getInt(cursor.getColumnIndex("id")));
            bunkei.setJapanese(cursor.getString(cursor.getColumnIndex("bunkei")));
            bunkei.setLevel(cursor.getInt(cursor.getColumnIndex("lesson_id")));
            bunkei.setMeaning(cursor.getString(cursor.getColumnIndex("vi_mean")));
            bunkei.setRomaji(cursor.getString(cursor.getColumnIndex("roumaji")));
            bunkeiList.add(bunkei);
        } while (cursor.moveToNext());
        return bunkeiList;
    }

    List<Profile> getAllDuoshi()
    {
        return query("select * from duoshi", null, Profile.class);
    }

    /**
     * pos is matched against the jlpt category column. readJlptRows then shuffles the rows and
     * keeps at most 10 of them.
     */
    List<Summary> getJlptByCategory(int pos)
    {
        return query("select * from jlpt where category = ?", new String[]{String.valueOf(pos)}, Summary.class);
    }

    /**
     * Serves getKanjiByRange and searchKanji. The kanji table spells its reading columns r_kunjomi
     * and r_onjomi, while the ikanji reader uses rkunjomi and ronjomi, so each reader only fits
     * its own table.
     */
    private List<Chapter> readKanjiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Chapter> kanjiList = new ArrayList<>();
        do
        {

            Chapter kanji = new Chapter();
            kanji.setScore(cursor.getInt(cursor.getColumnIndex("id")));
            kanji.setKana(cursor.getString(cursor.getColumnIndex("cn_mean")));
            kanji.setPitch(cursor.getString(cursor.getColumnIndex("ucn_mean")));
            kanji.setTag(cursor.getString(cursor.getColumnIndex("note")));
            kanji.setMastery(cursor.getInt(cursor.getColumnIndex("favorite")));
            kanji.setSuffix(cursor.getString(cursor.getColumnIndex("kunjomi")));
            kanji.setSortOrder(cursor.getInt(cursor.getColumnIndex("numstroke")));
            kanji.setPrefix(cursor.getString(cursor.getColumnIndex("onjomi")));
            kanji.setSentence(cursor.getString(cursor.getColumnIndex("r_kunjomi")));
            kanji.setHint(cursor.getString(cursor.getColumnIndex("r_onjomi")));
            kanji.setExample(cursor.getString(cursor.getColumnIndex("vi_mean")));
            kanji.setNote(cursor.getString(cursor.getColumnIndex("uvi_mean")));
            kanji.setKanji(cursor.getString(cursor.getColumnIndex("word")));
            kanjiList.add(kanji);
        } while (cursor.moveToNext());
        return kanjiList;
    }

    /**
     * Converts every row of the kana table for getAllKana, including the column spelled "groupe".
     */
    private List<Phrase> readKanaRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Phrase> kanaList = new ArrayList<>();
        do
        {
            Phrase kana = new Phrase();
            kana.setId(cursor.getInt(cursor.getColumnIndex("id")));
            kana.setAudioUrl(cursor.getString(cursor.getColumnIndex("example")));
            kana.setLevel(cursor.getInt(cursor.getColumnIndex("groupe")));
            kana.setJapanese(cursor.getString(cursor.getColumnIndex("hira")));
            kana.setMeaning(cursor.getString(cursor.getColumnIndex("kata")));
            kana.setRomaji(cursor.getString(cursor.getColumnIndex("romaji")));
            kanaList.add(kana);
        } while (cursor.moveToNext());
        return kanaList;
    }

    List<Bunkei> getBunkeiByLesson(int pos)
    {
        return query("select * from bunkei where lesson_id=?", new String[]{String.valueOf(pos)}, Bunkei.class);
    }

    /**
     * Builds one OR condition per selected lesson. For lesson ids 3 and 5, the SQL becomes "select
     * * from ikanji where lesson = 3 or lesson = 5". The combination list needs at least one item:
     * with none, the builder is empty, length - 4 is negative and substring throws.
     */
    List<Word2> getIkanjiByLessons(CombinationData combination)
    {
        String sql = "select * from ikanji where ";
        List<CombineItem> combinations = combination.getCombinations();
        StringBuilder selectedLessons = new StringBuilder();
        for (CombineItem combineItem : combinations)
        {
            // Lesson ids are written into the SQL as numbers, which is why query() gets null
            // parameters here.
            selectedLessons.append("lesson").append(" = ").append(combineItem.getLessonId()).append(" or ");
        }
        // Drops the trailing " or ", which is exactly 4 characters.
        String lessons = selectedLessons.substring(0, selectedLessons.length() - 4);
        sql = sql.concat(lessons);
        return query(sql, null, Word2.class);
    }

    List<Chapter> searchKanji(String key)
    {
        return query(buildSearchQuery(key, "kanji", "word", "uvi_mean", "ucn_mean", "onjomi", "r_onjomi", "kunjomi", "r_kunjomi"), null, Chapter.class);
    }

    boolean updateIkanjiFavorite(int id, int favorite)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", favorite);
        getOpenDatabase().update("ikanji", contentValues, "id=?", new String[]{String.valueOf(id)});
        return true;
    }

    List<Phrase> getAllKana()
    {
        return query("select * from kana", null, Phrase.class);
    }

    /**
     * from selects a block of kanji ids, with -1 meaning favorites only. For from = 3, start = 2 *
     * 75 + 1 = 151 and end = 3 * 75 = 225. For from = 1, the bounds are 1 and 75.
     */
    List<Chapter> getKanjiByRange(int from, boolean favorite)
    {
        String sql;
        String[] params;
        if (from != -1)
        {
            // Each group covers 75 consecutive kanji ids
            int start;
            if (from == 1)
            {
                start = 1;
            } else
            {
                start = (from - 1) * 75 + 1;
            }
            int end;
            if (from == 1)
            {
                end = 75;
            } else
            {
                end = from * 75;
            }

            // Both bounds are inclusive, so a block holds ids start through end, 75 ids in all.
            sql = "select * from kanji where id>=? AND id<=?";
            if (favorite)
            {
                sql = sql.concat(" AND favorite = 1");
            }

            params = new String[]{String.valueOf(start), String.valueOf(end)};
        } else
        {
            // In the favorites branch the favorite argument is not used, since the query already
            // filters on favorite.
            sql = "select * from kanji where favorite = ?";
            params = new String[]{String.valueOf(1)};
        }

        return query(sql, params, Chapter.class);
    }

    /**
     * Serves the ikanji queries, getIkanjiByLesson, getFavoriteIkanji, getIkanjiByLessons and
     * searchIkanji. It also reads the image, remember, lesson and write columns, which the kanji
     * reader does not.
     */
    public List<Word2> readIkanjiRows(Cursor cursor)
    {
        if (!cursor.moveToFirst())
            return null;
        List<Word2> ikanjiList = new ArrayList<>();
        do
        {
            Word2 ikanji = new Word2();
            ikanji.setScore(cursor.getInt(cursor.getColumnIndex("id")));
            ikanji.setKana(cursor.getString(cursor.getColumnIndex("cn_mean")));
            ikanji.setPitch(cursor.getString(cursor.getColumnIndex("ucn_mean")));
            ikanji.setTag(cursor.getString(cursor.getColumnIndex("note")));
            ikanji.setMastery(cursor.getInt(cursor.getColumnIndex("favorite")));
            ikanji.setSynonym(cursor.getString(cursor.getColumnIndex("image")));
            ikanji.setSuffix(cursor.getString(cursor.getColumnIndex("kunjomi")));
            ikanji.setCount(cursor.getInt(cursor.getColumnIndex("lesson")));
            ikanji.setSortOrder(cursor.getInt(cursor.getColumnIndex("numstroke")));
            ikanji.setPrefix(cursor.getString(cursor.getColumnIndex("onjomi")));
            ikanji.setAntonym(cursor.getString(cursor.getColumnIndex("remember")));
            ikanji.setSentence(cursor.getString(cursor.getColumnIndex("rkunjomi")));
            ikanji.setHint(cursor.getString(cursor.getColumnIndex("ronjomi")));
            ikanji.setExample(cursor.getString(cursor.getColumnIndex("vi_mean")));
            ikanji.setNote(cursor.getString(cursor.getColumnIndex("uvi_mean")));
            ikanji.setKanji(cursor.getString(cursor.getColumnIndex("word")));
            ikanji.setPriority(cursor.getInt(cursor.getColumnIndex("write")));
            ikanjiList.add(ikanji);
        } while (cursor.moveToNext());
        return ikanjiList;
    }

    /**
     * Builds a substring search over the given columns of table, joined with OR, with the key
     * written into the SQL text. If removeDiacritics returns "te", searchGrammar gets "select *
     * from grammar where uname like '%te%' limit 30". At least one column is required for the
     * trailing-separator cut below, and every caller passes one or more.
     */
    private String buildSearchQuery(String key, String table, String... columns)
    {
        String searchKey = AppUtils.removeDiacritics(key);
        // Quotes are doubled so the key stays inside the SQL string literal
        searchKey = "%".concat(searchKey.replace("'", "''")).concat("%");
        StringBuilder cols = new StringBuilder();
        for (String col : columns)
        {
            cols.append(col).append(" like '").append(searchKey).append("' or ");
        }
        // Removes the final " or " of 4 characters left by the loop.
        String conditions = cols.substring(0, cols.length() - 4);
        String sql = "select * from ".concat(table).concat(" where ").concat(conditions);
        // Every search result is capped at 30 rows, whatever the table.
        sql = sql.concat(" limit 30");
        return sql;
    }
}
