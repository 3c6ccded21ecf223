/*
 * Serves as the app's single data entry point: it turns QueryCallables queries into RxJava
 * Observables, stores named settings in PreferenceStore, and forwards file work to FileCache.
 * Every preference key below has one writer and at least one reader: a synchronous is/get method,
 * an observe method that performs the same read lazily inside an Observable, or both. List loaders
 * wrap a database Callable and finish with the shared RxUtils transform. A few reshape the rows in
 * a map step first, by parsing packed lesson titles or ordering by subtitle length.
 * loadExamplesByLessonSet runs its queries at call time and hands back a result that is already
 * filled.
 */
package ludo.app.nihongo.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import ludo.app.nihongo.cache.FileCache;
import ludo.app.nihongo.cache.PreferenceStore;
import ludo.app.nihongo.cache.QueryCallables;
import ludo.app.nihongo.data.model.Bunkei;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombineItem;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Hint;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.data.model.Question;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.RxUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@SuppressWarnings("Convert2Lambda")
public class AppRepository {

    /**
     * Keys under which PreferenceStore keeps each setting. A setter and its readers must use the
     * same constant, so changing a string here leaves any value saved under the old string unread.
     */
    private final String SHOW_ADS = "ShowAds";
    private final String AUTO_PLAY_AUDIO = "AutoPlayAudio";
    private final String BUNKEI_DOWNLOADED = "BunkeiDownloaded";
    private final String REIBUN_DOWNLOADED = "ReibunDownloaded";
    private final String KAIWA_DOWNLOADED = "KaiwaDownloaded";
    private final String MONDAI_1_DOWNLOADED = "Mondai1Downloaded";
    private final String MONDAI_2_DOWNLOADED = "Mondai2Downloaded";
    private final String MONDAI_3_DOWNLOADED = "Mondai3Downloaded";
    private final String KOTOBA_DAILY_NOTIFICATION_ENABLED = "KotobaDailyNotificationEnabled";
    private final String GRAMMAR_DAILY_NOTIFICATION_ENABLED = "GrammarDailyNotificationEnabled";
    private final String BASIC_KANJI_DAILY_NOTIFICATION_ENABLED = "BasicKanjiDailyNotificationEnabled";
    private final String IS_APP_OPEN = "IsAppOpen";
    private final String SHOW_MEANING_ENABLED = "ShowMeaningEnabled";
    private final String SHOW_ROMAJI_ENABLED = "ShowRomajiEnabled";
    private final String IS_PHRASE_FILES_DOWNLOADED = "IsPhraseFilesDownloaded";
    private final String PRACTICE_LIMITATION_COUNT = "PracticeLimitationCount";
    private final String RATE_DATA = "RateData";
    private final String IS_RATE_DIALOG_SHOWED = "IsRateDialogShowed";

    /**
     * Supplies the Callables behind the list loaders and favorite updates. Observable.fromCallable
     * invokes such a Callable only when the Observable is subscribed, and again on every new
     * subscription.
     */
    private QueryCallables database;
    /**
     * Every setting read or written here goes through this store, looked up by one of the key
     * constants with the expected class passed alongside.
     */
    private PreferenceStore preferences;
    /**
     * Handles file checks, deletion, downloads, unzipping and path resolution. Each file method of
     * this class forwards its arguments unchanged.
     */
    private FileCache fileStore;

    /**
     * AppRepositoryFactory calls this with the three dependencies taken from its providers. The
     * fields are assigned only here.
     */
    @Inject
    public AppRepository(QueryCallables queryCallables, FileCache fileCache, PreferenceStore preferenceStore) {
        database = queryCallables;
        fileStore = fileCache;
        preferences = preferenceStore;
    }

    public void setAutoPlayAudio(boolean value) {
        preferences.putValue(AUTO_PLAY_AUDIO, value);
    }

    public boolean fileExists(String key) {
        return fileStore.fileExists(key);
    }

    /**
     * The stored Boolean is unboxed to boolean with no fallback, so the key needs a stored value
     * before this is read. The same holds for every download flag, isAppOpen and
     * isRateDialogShowed, unlike the getValueOrDefault readers.
     */
    public boolean isShowAds() {
        return preferences.getValue(SHOW_ADS, Boolean.class);
    }

    public void setShowAds(boolean value) {
        preferences.putValue(SHOW_ADS, value);
    }

    public boolean isReibunDownloaded() {
        return preferences.getValue(REIBUN_DOWNLOADED, Boolean.class);
    }

    /**
     * The fromCallable loaders go through RxUtils.fromCallable, while the rest pass the callable
     * straight to Observable.fromCallable; both end with the same io-to-main transform.
     */
    public Observable<List<Bunkei>> loadKanjiList(int key) {
        return RxUtils.fromCallable(database.loadListByIndex(key))
                .compose(RxUtils.ioToMainTransformer());
    }

    /**
     * The read happens inside the callable, so each subscription sees the value stored at that
     * moment rather than when this method was called. It falls back to true when nothing is
     * stored, the same default isShowRomajiEnabled uses.
     */
    public Observable<Boolean> observeShowRomajiEnabled() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(SHOW_ROMAJI_ENABLED, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Record>> loadNoteList(String query) {
        return Observable.fromCallable(database.loadListByName(query))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setKotobaDailyNotificationEnabled(boolean value) {
        preferences.putValue(KOTOBA_DAILY_NOTIFICATION_ENABLED, value);
    }

    public Observable<List<Chapter>> loadExampleList(String getExampleQuery) {
        return Observable.fromCallable(database.loadListByText(getExampleQuery))
                .compose(RxUtils.ioToMainTransformer());
    }

    public boolean isAppOpen() {
        return preferences.getValue(IS_APP_OPEN, Boolean.class);
    }

    public Observable<Boolean> observeKotobaDailyNotificationEnabled() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(KOTOBA_DAILY_NOTIFICATION_ENABLED, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    /**
     * Emits whatever Boolean the database callable returns after writing the new favorite status
     * for this id. The favorite updates for kanji, ikanji and phrases follow the same shape.
     */
    public Observable<Boolean> updateKotobaFavorite(int id, int status) {
        return Observable.fromCallable(database.updateKotobaFavorite(id, status))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void deleteFile(String key) {
        fileStore.deleteFile(key);
    }

    public Observable<List<ExampleSentence>> loadListPage(int pageNo, boolean desc) {
        return Observable.fromCallable(database.loadListByIdAndFlag(pageNo, desc))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setRateDialogShown(boolean b) {
        preferences.putValue(IS_RATE_DIALOG_SHOWED, b);
    }

    public boolean isMondai2Downloaded() {
        return preferences.getValue(MONDAI_2_DOWNLOADED, Boolean.class);
    }

    public boolean isBunkeiDownloaded() {
        return preferences.getValue(BUNKEI_DOWNLOADED, Boolean.class);
    }

    public boolean isMondai3Downloaded() {
        return preferences.getValue(MONDAI_3_DOWNLOADED, Boolean.class);
    }

    public boolean isPhraseFilesDownloaded() {
        return preferences.getValue(IS_PHRASE_FILES_DOWNLOADED, Boolean.class);
    }

    /**
     * The default of true applies when the key has never been written, so meanings show until
     * setShowMeaningEnabled(false) is stored.
     */
    public boolean isShowMeaningEnabled() {
        return preferences.getValueOrDefault(SHOW_MEANING_ENABLED, Boolean.class, true);
    }

    public Observable<List<Hint>> loadPackList(int index) {
        return RxUtils.fromCallable(database.loadListByPosition(index))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setShowRomajiEnabled(boolean toggle) {
        preferences.putValue(SHOW_ROMAJI_ENABLED, toggle);
    }

    public Observable<Boolean> observeBasicKanjiDailyNotificationEnabled() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(BASIC_KANJI_DAILY_NOTIFICATION_ENABLED, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public void setMondai2Downloaded(boolean b) {
        preferences.putValue(MONDAI_2_DOWNLOADED, b);
    }

    public void setGrammarDailyNotificationEnabled(boolean value) {
        preferences.putValue(GRAMMAR_DAILY_NOTIFICATION_ENABLED, value);
    }

    public boolean isShowRomajiEnabled() {
        return preferences.getValueOrDefault(SHOW_ROMAJI_ENABLED, Boolean.class, true);
    }

    /**
     * The parsing runs in a map step placed before the RxUtils transform, so it executes on
     * whatever thread delivers the query result. The list that reaches the subscriber already has
     * its items attached.
     */
    public Observable<List<Lesson>> loadParsedQuestions(int code) {
        return Observable.fromCallable(database.loadListByLevel(code))
                .map(new Func1<List<Lesson>, List<Lesson>>() {
                    @Override
                    public List<Lesson> call(List<Lesson> lessons) {
                        // Pauses for half a second before any parsing. An interrupt ends the pause
                        // early, the stack trace is printed, and parsing continues.
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The title packs the items: "※" separates items, "∴" separates texts from translations
                        for (Lesson lesson : lessons) {
                            List<Lesson.LessonItem> items = new ArrayList<>();
                            // Mode 1 pairs texts with translations by position. For example, the
                            // title "A※B∴a※b" yields item 1 with text "A" and translation "a", and
                            // item 2 with text "B" and translation "b".
                            if (lesson.getCurrentIndex() == 1) {
                                String[] outer = lesson.getTitle().split("∴");
                                String[] inner1 = outer[0].split("※");
                                // The title must contain "∴", or outer[1] throws. The translation
                                // side needs at least as many parts as the text side, because
                                // inner2[i] is read for every i of inner1. String.split also drops
                                // trailing empty parts, so "A※B※" counts as two.
                                String[] inner2 = outer[1].split("※");
                                for (int i = 0; i < inner1.length; i++) {
                                    Lesson.LessonItem item = new Lesson.LessonItem();
                                    item.setOrder(i + 1);
                                    item.setText(inner1[i]);
                                    item.setTranslation(inner2[i]);
                                    items.add(item);
                                }
                            } else if (lesson.getCurrentIndex() == 2) {
                                // Mode 2 turns each part into a numeric count. For example, "3※5"
                                // gives counts 3 and 5 with orders 1 and 2. Any part that is not a
                                // valid integer throws NumberFormatException, which ends the
                                // stream with an error.
                                String[] outer = lesson.getTitle().split("※");
                                for (int i = 0; i < outer.length; i++) {
                                    Lesson.LessonItem item = new Lesson.LessonItem();
                                    item.setOrder(i + 1);
                                    item.setCount(Integer.parseInt(outer[i]));
                                    items.add(item);
                                }
                            } else if (lesson.getCurrentIndex() == 3) {
                                // Mode 3 keeps each part as an example string, in title order,
                                // with orders numbered from 1.
                                String[] outer = lesson.getTitle().split("※");
                                for (int i = 0; i < outer.length; i++) {
                                    Lesson.LessonItem item = new Lesson.LessonItem();
                                    item.setOrder(i + 1);
                                    item.setExample(outer[i]);
                                    items.add(item);
                                }
                            }
                            // A lesson whose index is not 1, 2 or 3 still gets an empty item list
                            // rather than a missing one.
                            lesson.setItems(items);
                        }
                        // The list coming from the query is returned with its Lesson objects
                        // modified in place, not copied.
                        return lessons;
                    }
                })
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Course2>> loadSortedWords(int pageNo) {
        // Sorting happens in the map step, so every emission is reordered before it reaches the
        // subscriber. Collections.sort changes the queried list itself.
        return Observable.fromCallable(database.loadListByGroup(pageNo))
                .map(new Func1<List<Course2>, List<Course2>>() {
                    @Override
                    public List<Course2> call(List<Course2> course2s) {
                        // Longest subtitle first
                        Collections.sort(course2s, new Comparator<Course2>() {
                            @Override
                            public int compare(Course2 course2, Course2 course2Two) {
                                // A negative result puts the first argument first. With subtitles
                                // "ab" (length 2) and "abcd" (length 4), the comparator returns 4
                                // − 2 = 2 for ("ab", "abcd"), so "abcd" comes first. Equal lengths
                                // keep their query order because Collections.sort is stable.
                                // Lengths are never negative, so the subtraction cannot overflow.
                                return course2Two.getSubtitle().length() - course2.getSubtitle().length();
                            }
                        });
                        return course2s;
                    }
                })
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Tip>> loadSentenceList(int code) {
        return Observable.fromCallable(database.loadListByCategory(code))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setKaiwaDownloaded(boolean b) {
        preferences.putValue(KAIWA_DOWNLOADED, b);
    }

    public Observable<Integer> observePracticeLimitationCount() {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // Yields -1 while no count has been stored, the same fallback
                // getPracticeLimitationCount uses.
                return preferences.getValueOrDefault(PRACTICE_LIMITATION_COUNT, Integer.class, -1);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<ExampleSentence>> loadMondaiList(String key) {
        return Observable.fromCallable(database.loadListByKey(key))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Course2>> loadWordList(String query) {
        return Observable.fromCallable(database.loadListByLabel(query))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Word>> loadPhraseListByText(String letters) {
        return Observable.fromCallable(database.loadSummariesByLabel(letters))
                .compose(RxUtils.ioToMainTransformer());
    }

    public boolean isKaiwaDownloaded() {
        return preferences.getValue(KAIWA_DOWNLOADED, Boolean.class);
    }

    public Observable<Boolean> updateIkanjiFavorite(int id, int status) {
        return Observable.fromCallable(database.updateIkanjiFavorite(id, status))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> updateKanjiFavorite(int id, int status) {
        return Observable.fromCallable(database.updateKanjiFavorite(id, status))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> updatePhraseFavorite(int id, int status) {
        return Observable.fromCallable(database.updatePhraseFavorite(id, status))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Word2>> loadGrammarList(String query) {
        return Observable.fromCallable(database.loadListByTitle(query))
                .compose(RxUtils.ioToMainTransformer());
    }

    /**
     * Sends the whole CombinationData to a single query, whereas loadExamplesByLessonSet issues
     * one query per CombineItem.
     */
    public Observable<List<Word2>> loadGrammarByLessonSet(CombinationData combination) {
        return Observable.fromCallable(database.loadListByFilter(combination))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Summary>> loadOtherPackPage(int pageNo) {
        return Observable.fromCallable(database.loadOrderedById(pageNo))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> observeGrammarDailyNotificationEnabled() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(GRAMMAR_DAILY_NOTIFICATION_ENABLED, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public void setAppOpen(boolean value) {
        preferences.putValue(IS_APP_OPEN, value);
    }

    public Observable<Boolean> observeShowMeaningEnabled() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(SHOW_MEANING_ENABLED, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    /**
     * pageNo and desc go to the query unchanged; which rows form a page and their order are
     * decided by QueryCallables.
     */
    public Observable<List<Word2>> loadGrammarPage(int pageNo, boolean desc) {
        return Observable.fromCallable(database.loadListByIdAndMode(pageNo, desc))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Word2>> loadAllGrammar() {
        return Observable.fromCallable(database.loadAllList())
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Course2>> loadAllWords() {
        return Observable.fromCallable(database.loadLatestList())
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setMondai1Downloaded(boolean b) {
        preferences.putValue(MONDAI_1_DOWNLOADED, b);
    }

    public Observable<List<Record>> loadNoteListById(int index) {
        return RxUtils.fromCallable(database.loadListByCode(index))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Profile>> loadAllLessons() {
        return Observable.fromCallable(database.loadAllKeys())
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> observeAutoPlayAudio() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getValueOrDefault(AUTO_PLAY_AUDIO, Boolean.class, true);
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> observeDataLoaded() {
        return RxUtils.fromCallable(database.prepareDatabase())
                .compose(RxUtils.ioToMainTransformer());
    }

    /**
     * FileCache.downloadFile already returns an Observable, so this only applies the shared
     * transform. The emitted String is whatever FileCache produces for the saved key.
     */
    public Observable<String> fetchTranslation(Response<ResponseBody> body, String key) {
        return fileStore.downloadFile(body, key)
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<ReviewSchedule> observeRateData() {
        return Observable.fromCallable(new Callable<ReviewSchedule>() {
            @Override
            public ReviewSchedule call() {
                // getValue may return null here, which happens when no schedule was ever saved.
                ReviewSchedule rateData = preferences.getValue(RATE_DATA, ReviewSchedule.class);
                // A fresh ReviewSchedule replaces a missing one, so subscribers always receive an
                // object and never null.
                if (rateData != null) return rateData;
                else return new ReviewSchedule();
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public Observable<Boolean> saveRateData(final ReviewSchedule rateData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The parameter is final so the anonymous callable can capture it. The write
                // happens only on subscription, so calling saveRateData without subscribing saves
                // nothing.
                preferences.putValue(RATE_DATA, rateData);
                // Emits true once putValue returns. An exception from the store reaches the
                // subscriber as an error instead.
                return true;
            }
        }).compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Profile>> loadLessonList(String query) {
        return Observable.fromCallable(database.loadListByTag(query))
                .compose(RxUtils.ioToMainTransformer());
    }

    public boolean isRateDialogShowed() {
        return preferences.getValue(IS_RATE_DIALOG_SHOWED, Boolean.class);
    }

    public Observable<List<Chapter>> loadExamplePage(int pageNo, boolean desc) {
        return Observable.fromCallable(database.loadEntriesByIdAndMode(pageNo, desc))
                .compose(RxUtils.ioToMainTransformer());
    }

    public void setBasicKanjiDailyNotificationEnabled(boolean value) {
        preferences.putValue(BASIC_KANJI_DAILY_NOTIFICATION_ENABLED, value);
    }

    public void setPracticeLimitationCount(int count) {
        preferences.putValue(PRACTICE_LIMITATION_COUNT, count);
    }

    public void setShowMeaningEnabled(boolean toggle) {
        preferences.putValue(SHOW_MEANING_ENABLED, toggle);
    }

    public void setBunkeiDownloaded(boolean b) {
        preferences.putValue(BUNKEI_DOWNLOADED, b);
    }

    public Observable<List<Phrase>> loadAllCharacters() {
        return Observable.fromCallable(database.loadAllSentences())
                .compose(RxUtils.ioToMainTransformer());
    }

    /**
     * The flag can only be set to true here; no method of this class writes false under this key.
     */
    public void markPhraseFilesDownloaded() {
        preferences.putValue(IS_PHRASE_FILES_DOWNLOADED, true);
    }

    public void setMondai3Downloaded(boolean b) {
        preferences.putValue(MONDAI_3_DOWNLOADED, b);
    }

    public void setReibunDownloaded(boolean b) {
        preferences.putValue(REIBUN_DOWNLOADED, b);
    }

    /**
     * A synchronous twin of observePracticeLimitationCount: it reads the same key with the same -1
     * fallback on the calling thread.
     */
    public int getPracticeLimitationCount() {
        return preferences.getValueOrDefault(PRACTICE_LIMITATION_COUNT, Integer.class, -1);
    }

    public Observable<List<Question>> loadCharacterList(int code) {
        return RxUtils.fromCallable(database.loadListById(code))
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Word>> loadPhraseList() {
        return Observable.fromCallable(database.loadAllItems())
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<ExampleSentence>> loadAllMondai() {
        return Observable.fromCallable(database.loadAllSummaries())
                .compose(RxUtils.ioToMainTransformer());
    }

    public boolean isMondai1Downloaded() {
        return preferences.getValue(MONDAI_1_DOWNLOADED, Boolean.class);
    }

    /**
     * Calls FileCache directly with no Observable wrapper or scheduler, so it runs on the caller's
     * thread.
     */
    public void unzipPhrase(String name) {
        fileStore.unzipPhrase(name);
    }

    // Collects the examples of every lesson in the set, blocking until all queries have completed
    public Observable<List<Chapter>> loadExamplesByLessonSet(CombinationData combination) {

        // A single count is enough, because doOnCompleted fires once, after every merged query has
        // finished.
        CountDownLatch latch = new CountDownLatch(1);

        List<Observable<List<Chapter>>> selected = new ArrayList<>();
        for (CombineItem order : combination.getCombinations()) {
            // Each lesson is queried in ascending mode (desc = false). These Observables get no
            // scheduler, so their callables run on whichever thread subscribes to the merge.
            selected.add(Observable.fromCallable(database.loadEntriesByIdAndMode(order.getLessonId(), false)));
        }

        // The doOnNext callback shares this list. Merge delivers onNext calls one at a time, so
        // the plain ArrayList is never appended by two calls at once.
        final List<Chapter> collection = new ArrayList<>();

        // subscribe() starts the merge here, while the method is still running, rather than when
        // the caller subscribes. Because no scheduler is applied, every query executes on the
        // calling thread inside subscribe(). An empty combination list completes at once with
        // nothing collected.
        Observable.merge(selected)
                .doOnNext(new Action1<List<Chapter>>() {
                    @Override
                    public void call(List<Chapter> chapters) {
                        // A lesson without rows reads as null.
                        if (chapters != null) collection.addAll(chapters);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        latch.countDown();
                    }
                })
                .subscribe();

        try {
            // The caller is held until doOnCompleted has counted the latch down. An interrupt
            // stops the wait, prints the trace and returns what has been collected so far.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The queries have already run, so subscribers receive the filled list immediately on
        // their own thread, without the RxUtils transform the other loaders apply. With no
        // CombineItem the list is empty.
        return Observable.just(collection);
    }

    /**
     * Passes both arguments to FileCache.resolvePath in the same order and returns its String
     * synchronously.
     */
    public String fetchFileText(String fileContent, String fileName) {
        return fileStore.resolvePath(fileContent, fileName);
    }
}
