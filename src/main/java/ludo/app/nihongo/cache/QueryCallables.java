/*
 * Packages each database operation as a Callable so the caller decides when, and on which thread,
 * it runs; building a Callable touches no data. prepareDatabase wraps DatabaseHelper's asset copy,
 * and every other method hands its arguments to a single AppDatabaseHelper method. Each call()
 * repeats its work, so one Callable can be reused to reload fresh results.
 */
package ludo.app.nihongo.cache;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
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

public class QueryCallables {
    /**
     * Used only by prepareDatabase to install the database file.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Target of every query and favorite update below.
     */
    private AppDatabaseHelper dao;

    @Inject
    public QueryCallables(DatabaseHelper databaseHelper, AppDatabaseHelper dao) {
        this.databaseHelper = databaseHelper;
        this.dao = dao;
    }

    /**
     * Yields true when the database file already existed or was copied, and false when the copy
     * failed and the partial file was removed.
     */
    public Callable<Boolean> prepareDatabase() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return databaseHelper.copyFromAssets();
            }
        };
    }

    /**
     * The lesson id is captured when the Callable is built and passed to getReibunByLesson on each
     * call.
     */
    public Callable<List<Question>> loadListById(int lessonId) {
        return new Callable<List<Question>>() {
            @Override
            public List<Question> call() {
                return dao.getReibunByLesson(lessonId);
            }
        };
    }

    /**
     * Searches with searchKanji; the result type is Chapter, the same type loadEntriesByIdAndMode
     * returns.
     */
    public Callable<List<Chapter>> loadListByText(String query) {
        return new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                return dao.searchKanji(query);
            }
        };
    }

    /**
     * Both the lesson id and the favorite flag go to getKotobaByLesson; the flag's effect is
     * decided by that query.
     */
    public Callable<List<ExampleSentence>> loadListByIdAndFlag(int lessonId, boolean favorite) {
        return new Callable<List<ExampleSentence>>() {
            @Override
            public List<ExampleSentence> call() {
                return dao.getKotobaByLesson(lessonId, favorite);
            }
        };
    }

    /**
     * Takes no arguments and returns getFavoriteKotoba's list, of the same ExampleSentence type as
     * the lesson and search loaders.
     */
    public Callable<List<ExampleSentence>> loadAllSummaries() {
        return new Callable<List<ExampleSentence>>() {
            @Override
            public List<ExampleSentence> call() {
                return dao.getFavoriteKotoba();
            }
        };
    }

    /**
     * Search counterpart of loadListByIdAndFlag, delegating the key to searchKotoba.
     */
    public Callable<List<ExampleSentence>> loadListByKey(String key) {
        return new Callable<List<ExampleSentence>>() {
            @Override
            public List<ExampleSentence> call() {
                return dao.searchKotoba(key);
            }
        };
    }

    /**
     * Returns the result of the favorite update.
     */
    public Callable<Boolean> updateKotobaFavorite(int id, int status) {
        // The id and status are captured now, and the update runs only when call() is invoked,
        // once per invocation.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.updateKotobaFavorite(id, status);
            }
        };
    }

    /**
     * Same deferred update for the Kanji favorite, forwarded to updateKanjiFavorite.
     */
    public Callable<Boolean> updateKanjiFavorite(int id, int status) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.updateKanjiFavorite(id, status);
            }
        };
    }

    /**
     * The id and favorite flag are forwarded to getKanjiByRange.
     */
    public Callable<List<Chapter>> loadEntriesByIdAndMode(int id, boolean favorite) {
        return new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                return dao.getKanjiByRange(id, favorite);
            }
        };
    }

    /**
     * Delegates the lesson id to getKaiwaByLesson, returning Hint rows.
     */
    public Callable<List<Hint>> loadListByPosition(int lessonId) {
        return new Callable<List<Hint>>() {
            @Override
            public List<Hint> call() {
                return dao.getKaiwaByLesson(lessonId);
            }
        };
    }

    /**
     * Filters Profile rows through searchDuoshi using the tag.
     */
    public Callable<List<Profile>> loadListByTag(String tag) {
        return new Callable<List<Profile>>() {
            @Override
            public List<Profile> call() {
                return dao.searchDuoshi(tag);
            }
        };
    }

    /**
     * Unfiltered counterpart of loadListByTag via getAllDuoshi.
     */
    public Callable<List<Profile>> loadAllKeys() {
        return new Callable<List<Profile>>() {
            @Override
            public List<Profile> call() {
                return dao.getAllDuoshi();
            }
        };
    }

    /**
     * Searches Record rows by name through searchGrammar.
     */
    public Callable<List<Record>> loadListByName(String name) {
        return new Callable<List<Record>>() {
            @Override
            public List<Record> call() {
                return dao.searchGrammar(name);
            }
        };
    }

    /**
     * Same Record type as loadListByName, but selected by code through getGrammarByLesson.
     */
    public Callable<List<Record>> loadListByCode(int code) {
        return new Callable<List<Record>>() {
            @Override
            public List<Record> call() {
                return dao.getGrammarByLesson(code);
            }
        };
    }

    /**
     * Passes levelId to getMondaiByLesson.
     */
    public Callable<List<Lesson>> loadListByLevel(int levelId) {
        return new Callable<List<Lesson>>() {
            @Override
            public List<Lesson> call() {
                return dao.getMondaiByLesson(levelId);
            }
        };
    }

    /**
     * Passes lessonId to getBunkeiByLesson.
     */
    public Callable<List<Bunkei>> loadListByIndex(int lessonId) {
        return new Callable<List<Bunkei>>() {
            @Override
            public List<Bunkei> call() {
                return dao.getBunkeiByLesson(lessonId);
            }
        };
    }

    /**
     * Group id goes straight to getPhraseByCategory; loadLatestList shares this query.
     */
    public Callable<List<Course2>> loadListByGroup(int groupId) {
        return new Callable<List<Course2>>() {
            @Override
            public List<Course2> call() {
                return dao.getPhraseByCategory(groupId);
            }
        };
    }

    /**
     * Calls the same query as loadListByGroup with the fixed category -1; which rows that selects
     * is decided inside getPhraseByCategory.
     */
    public Callable<List<Course2>> loadLatestList() {
        return new Callable<List<Course2>>() {
            @Override
            public List<Course2> call() {
                return dao.getPhraseByCategory(-1);
            }
        };
    }

    /**
     * Text search over the Course2 rows via searchPhrase.
     */
    public Callable<List<Course2>> loadListByLabel(String text) {
        return new Callable<List<Course2>>() {
            @Override
            public List<Course2> call() {
                return dao.searchPhrase(text);
            }
        };
    }

    /**
     * Returns getFavoriteIkanji's Word2 list, the type that loadListByFilter, loadListByIdAndMode
     * and loadListByTitle also yield.
     */
    public Callable<List<Word2>> loadAllList() {
        return new Callable<List<Word2>>() {
            @Override
            public List<Word2> call() {
                return dao.getFavoriteIkanji();
            }
        };
    }

    /**
     * Returns getAllJitadoushi's Word list; loadSummariesByLabel searches the same type.
     */
    public Callable<List<Word>> loadAllItems() {
        return new Callable<List<Word>>() {
            @Override
            public List<Word> call() {
                return dao.getAllJitadoushi();
            }
        };
    }

    /**
     * Performs a phrase favorite update.
     */
    public Callable<Boolean> updatePhraseFavorite(int id, int status) {
        // Runs updatePhraseFavorite with the captured id and status each time call() is invoked.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.updatePhraseFavorite(id, status);
            }
        };
    }

    /**
     * Category id is passed to getJlptByCategory.
     */
    public Callable<List<Summary>> loadOrderedById(int categoryId) {
        return new Callable<List<Summary>>() {
            @Override
            public List<Summary> call() {
                return dao.getJlptByCategory(categoryId);
            }
        };
    }

    /**
     * Searches Word rows by label through searchJitadoushi.
     */
    public Callable<List<Word>> loadSummariesByLabel(String label) {
        return new Callable<List<Word>>() {
            @Override
            public List<Word> call() {
                return dao.searchJitadoushi(label);
            }
        };
    }

    /**
     * Returns getAllKana's Phrase list with no filter.
     */
    public Callable<List<Phrase>> loadAllSentences() {
        return new Callable<List<Phrase>>() {
            @Override
            public List<Phrase> call() {
                return dao.getAllKana();
            }
        };
    }

    /**
     * Passes the category id to getReferenceByLesson for Tip rows.
     */
    public Callable<List<Tip>> loadListByCategory(int categoryId) {
        return new Callable<List<Tip>>() {
            @Override
            public List<Tip> call() {
                return dao.getReferenceByLesson(categoryId);
            }
        };
    }

    /**
     * The filter object is captured by reference, not copied, and handed to getIkanjiByLessons
     * when call() runs.
     */
    public Callable<List<Word2>> loadListByFilter(CombinationData filter) {
        return new Callable<List<Word2>>() {
            @Override
            public List<Word2> call() {
                return dao.getIkanjiByLessons(filter);
            }
        };
    }

    /**
     * Forwards id and status to updateIkanjiFavorite.
     */
    public Callable<Boolean> updateIkanjiFavorite(int id, int status) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.updateIkanjiFavorite(id, status);
            }
        };
    }

    /**
     * Lesson id and favorite flag go to getIkanjiByLesson.
     */
    public Callable<List<Word2>> loadListByIdAndMode(int id, boolean favorite) {
        return new Callable<List<Word2>>() {
            @Override
            public List<Word2> call() {
                return dao.getIkanjiByLesson(id, favorite);
            }
        };
    }

    /**
     * Title search over Word2 rows via searchIkanji.
     */
    public Callable<List<Word2>> loadListByTitle(String title) {
        return new Callable<List<Word2>>() {
            @Override
            public List<Word2> call() {
                return dao.searchIkanji(title);
            }
        };
    }
}
