/*
 * Facade the rest of the app calls for content lists, settings flags and downloads; it keeps no
 * state besides the two injected sources. Almost every method forwards one call to AppRepository
 * (remoteSource) and returns its value or Observable unchanged. Only the two download methods use
 * SearchRepository (localSource): its search yields a raw Retrofit Response<ResponseBody>, which
 * AppRepository.fetchTranslation turns into a stored file name. Of all the methods, only
 * downloadPhraseZip and loadLessonById compose RxUtils.ioToMainTransformer onto the result. Dagger
 * can build it through the @Inject constructor or through RepositoryModule.
 */
package ludo.app.nihongo.data;

import java.util.List;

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
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Tip;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.repository.AppRepository;
import ludo.app.nihongo.data.search.SearchRepository;
import ludo.app.nihongo.utils.RxUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ContentRepository {

    /**
     * Receives every delegated call, and in the download paths also persists, unzips and deletes
     * the fetched files.
     */
    private AppRepository remoteSource;
    /**
     * Used only for search, whose HTTP response the two download methods hand on to remoteSource.
     */
    private SearchRepository localSource;

    /**
     * Stores both sources as given with no null check, so a null source only fails, with a
     * NullPointerException, when a method first uses it.
     */
    @Inject
    public ContentRepository(AppRepository remoteSource, SearchRepository localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * Returns the AppRepository Observable as is; like most loaders here, no transformer is
     * composed onto it.
     */
    public Observable<List<Course2>> loadHistory() {
        return remoteSource.loadAllWords();
    }

    /**
     * Chains three steps. The search response goes to fetchTranslation with "phrase.zip". The
     * returned name is then passed to unzipPhrase and deleteFile. The result is switched through
     * ioToMainTransformer.
     */
    public Observable<Boolean> downloadPhraseZip() {
        // Errors from search or fetchTranslation are not caught in this chain and reach the
        // subscriber as onError; only failures in the unzip-and-delete step become a false value.
        return localSource.search("phrase.zip")
                .flatMap(new Func1<Response<ResponseBody>, Observable<String>>() {
                    @Override
                    public Observable<String> call(Response<ResponseBody> zipResponse) {
                        // The response is passed with the file name to save under; whatever name
                        // fetchTranslation emits becomes zipName in the next step.
                        return remoteSource.fetchTranslation(zipResponse, "phrase.zip");
                    }
                })
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String zipName) {
                        // Unzip runs before delete, so the archive is removed only after
                        // unzipPhrase returns normally; if unzipPhrase throws, deleteFile is
                        // skipped and the zip stays on disk.
                        try {
                            remoteSource.unzipPhrase(zipName);
                            remoteSource.deleteFile(zipName);

                            return Observable.just(true);
                        } catch (Exception ex) {
                            // Any Exception, including one from deleteFile after a successful
                            // unzip, becomes a normal false emission rather than an error, so
                            // subscribers see true or false and then completion.
                            return Observable.just(false);
                        }
                    }
                })
                .compose(RxUtils.ioToMainTransformer());
    }

    public Observable<List<Hint>> loadWords(int partId){
        return remoteSource.loadPackList(partId);
    }

    /**
     * Each settings method from here on is a single pass-through with no caching, defaulting or
     * validation, so when a value is stored and what is read back are decided entirely by the
     * AppRepository member that is called.
     */
    public void setOfflineMode(boolean isExccellenceModeEnabled){
        remoteSource.setAutoPlayAudio(isExccellenceModeEnabled);
    }

    public Observable<Boolean> observeOfflineReady(){
        return remoteSource.observeAutoPlayAudio();
    }

    public boolean isReviewMode() {
        return remoteSource.isBunkeiDownloaded();
    }

    public Observable<Boolean> observeReviewMode() {
        return remoteSource.observeGrammarDailyNotificationEnabled();
    }

    public void setReviewMode(boolean isReviewMode) {
        remoteSource.setRateDialogShown(isReviewMode);
    }

    public boolean isPremium() {
        return remoteSource.isAppOpen();
    }

    public void setPremium(boolean isPremium) {
        remoteSource.setShowAds(isPremium);
    }

    public Observable<Boolean> observePremium() {
        return remoteSource.observeBasicKanjiDailyNotificationEnabled();
    }

    public boolean isFirstRun() {
        return remoteSource.isKaiwaDownloaded();
    }

    public void setFirstRun(boolean isFirstRun) {
        remoteSource.setKotobaDailyNotificationEnabled(isFirstRun);
    }

    public Observable<Boolean> observeFirstRun() {
        return remoteSource.observeKotobaDailyNotificationEnabled();
    }

    public Observable<List<Phrase>> loadSyncedLessons() {
        return remoteSource.loadAllCharacters();
    }

    public boolean isLessonLocked() {
        return remoteSource.isMondai1Downloaded();
    }

    /**
     * The keyword is forwarded without trimming or an empty check.
     */
    public Observable<List<Chapter>> loadSavedPhrases(String keyword) {
        return remoteSource.loadExampleList(keyword);
    }

    /**
     * Sets the favourite flag (score) of the kotoba with this id.
     */
    public Observable<Boolean> updateKotobaFavorite(int id, int status){
        return remoteSource.updateKotobaFavorite(id, status);
    }

    /**
     * purge is forwarded unchanged and is not interpreted here; the same holds for the other
     * unitId and purge loaders.
     */
    public Observable<List<ExampleSentence>> loadQuestions(int unitId, boolean purge){
        return remoteSource.loadListPage(unitId, purge);
    }

    public Observable<ReviewSchedule> observeUserProfile() {
        return remoteSource.observeRateData();
    }

    public boolean isQuizPassed() {
        return remoteSource.isMondai2Downloaded();
    }

    public boolean isTutorialCompleted() {
        return remoteSource.isShowRomajiEnabled();
    }

    public void setTutorialDone(boolean isTutorialDone) {
        remoteSource.setBasicKanjiDailyNotificationEnabled(isTutorialDone);
    }

    /**
     * The string goes straight to fileExists, so it must already be in the form fileExists
     * expects; downloadPhraseFile passes the result of getPreferenceString here rather than the
     * raw set name.
     */
    public boolean isPhraseSaved(String phraseSet) {
        return remoteSource.fileExists(phraseSet);
    }

    public void resetTutorial() {
        remoteSource.markPhraseFilesDownloaded();
    }

    /**
     * Sets the favourite flag (score) of the phrase with this id.
     */
    public Observable<Boolean> updatePhraseFavorite(int id, int status) {
        return remoteSource.updatePhraseFavorite(id, status);
    }

    /**
     * Sets the favourite flag (score) of the kanji with this id.
     */
    public Observable<Boolean> updateKanjiFavorite(int id, int status) {
        return remoteSource.updateKanjiFavorite(id, status);
    }

    public Observable<List<Profile>> loadPhrases() {
        return remoteSource.loadAllLessons();
    }

    /**
     * The saved check runs when this method is called, not when the result is subscribed, because
     * the if is evaluated before any Observable is built; a file written in between is not
     * noticed. Otherwise it makes one search and one fetchTranslation, with phraseSet as both the
     * search query and the name to save under. Unlike downloadPhraseZip, no transformer is
     * applied.
     */
    public Observable<String> downloadPhraseFile(final String phraseSet) {
        // Already stored: emit null instead of downloading again
        if (isPhraseSaved(getPreferenceString("minna", phraseSet))) {
            // Subscribers must therefore accept a null String as the already-saved signal,
            // distinct from any real file name.
            return Observable.just((String) null);
        }

        return localSource.search(phraseSet).flatMap(new Func1<Response<ResponseBody>, Observable<String>>() {
            @Override
            public Observable<String> call(Response<ResponseBody> response) {
                return remoteSource.fetchTranslation(response, phraseSet);
            }
        });
    }

    /**
     * Arguments go in the same order to fetchFileText; downloadPhraseFile calls this with key
     * "minna" and the phrase set as fallback.
     */
    public String getPreferenceString(String key, String fallback) {
        return remoteSource.fetchFileText(key, fallback);
    }

    public Observable<List<Word2>> loadPhraseSet(int unitId, boolean purge) {
        return remoteSource.loadGrammarPage(unitId, purge);
    }

    public Observable<List<Word2>> searchPhrases(String keyword) {
        return remoteSource.loadGrammarList(keyword);
    }

    public Observable<List<Profile>> searchQuestions(String keyword) {
        return remoteSource.loadLessonList(keyword);
    }

    public Observable<List<ExampleSentence>> loadAllLessons() {
        return remoteSource.loadAllMondai();
    }

    public Observable<List<Bunkei>> loadUnits(int partId){
        return remoteSource.loadKanjiList(partId);
    }

    public Observable<List<Chapter>> loadLessonSet(int unitId, boolean purge){
        return remoteSource.loadExamplePage(unitId, purge);
    }

    /**
     * Getter, observer and setter for the level all use the PracticeLimitationCount members, so
     * the level is stored there as a plain int with no range check here.
     */
    public int getCurrentLevel(){
        return remoteSource.getPracticeLimitationCount();
    }

    public Observable<Integer> observeCurrentLevelCount(){
        return remoteSource.observePracticeLimitationCount();
    }

    public void setCurrentLevel(int level){
        remoteSource.setPracticeLimitationCount(level);
    }

    public Observable<List<Record>> loadLessons(int unitId){
        return remoteSource.loadNoteListById(unitId);
    }

    public Observable<List<Summary>> loadProgressList(int unitId){
        return remoteSource.loadOtherPackPage(unitId);
    }

    public Observable<List<ExampleSentence>> searchWords(String keyword){
        return remoteSource.loadMondaiList(keyword);
    }

    public Observable<List<Course2>> searchUnits(String keyword){
        return remoteSource.loadWordList(keyword);
    }

    public Observable<List<Record>> searchLessons(String keyword){
        return remoteSource.loadNoteList(keyword);
    }

    public Observable<List<Word>> searchCategories(String keyword){
        return remoteSource.loadPhraseListByText(keyword);
    }

    public Observable<List<Tip>> loadScores(int unitId){
        return remoteSource.loadSentenceList(unitId);
    }

    public Observable<List<Question>> loadBookmarks(int unitId){
        return remoteSource.loadCharacterList(unitId);
    }

    public Observable<List<Lesson>> loadStreaks(int unitId){
        return remoteSource.loadParsedQuestions(unitId);
    }

    public Observable<List<Course2>> loadQuizResults(int unitId){
        return remoteSource.loadSortedWords(unitId);
    }

    /**
     * This is the only list loader that composes ioToMainTransformer; loadProgressById below takes
     * the same CombinationData but returns its Observable untransformed.
     */
    public Observable<List<Chapter>> loadLessonById(CombinationData data){
        return remoteSource.loadExamplesByLessonSet(data).compose(RxUtils.<List<Chapter>>ioToMainTransformer());
    }

    public Observable<List<Word2>> loadProgressById(CombinationData data){
        return remoteSource.loadGrammarByLessonSet(data);
    }

    public Observable<List<Word>> loadCategories(){
        return remoteSource.loadPhraseList();
    }

    public Observable<Boolean> observeSyncState(){
        return remoteSource.observeDataLoaded();
    }

    public Observable<List<Word2>> loadRecentLessons(){
        return remoteSource.loadAllGrammar();
    }

    public void setSoundEnabled(boolean isSoundOn){
        remoteSource.setAppOpen(isSoundOn);
    }

    public void setVibrationEnabled(boolean isVibrationOn){
        remoteSource.setBunkeiDownloaded(isVibrationOn);
    }

    public void setDownloaded(boolean downloaded){
        remoteSource.setShowMeaningEnabled(downloaded);
    }

    public void setNotificationsEnabled(boolean isNotificationOn){
        remoteSource.setReibunDownloaded(isNotificationOn);
    }

    public void setMusicEnabled(boolean isMusicOn){
        remoteSource.setKaiwaDownloaded(isMusicOn);
    }

    public void setHintsEnabled(boolean isImagesEnabled) {
        remoteSource.setMondai1Downloaded(isImagesEnabled);
    }

    public void setAutoPlay(boolean isAutoPlay){
        remoteSource.setMondai2Downloaded(isAutoPlay);
    }

    public void setDarkMode(boolean isDarkMode){
        remoteSource.setMondai3Downloaded(isDarkMode);
    }

    public void setRewardClaimed(boolean isRewardClaimed){
        remoteSource.setGrammarDailyNotificationEnabled(isRewardClaimed);
    }

    public boolean isRewardClaimed(){
        return remoteSource.isMondai3Downloaded();
    }

    public boolean isSynced(){
        return remoteSource.isPhraseFilesDownloaded();
    }

    public boolean isOfflineReady(){
        return remoteSource.isRateDialogShowed();
    }

    public boolean isDownloaded(){
        return remoteSource.isReibunDownloaded();
    }

    public boolean isLoggedIn() {
        return remoteSource.isShowAds();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        remoteSource.setShowRomajiEnabled(isLoggedIn);
    }

    public Observable<Boolean> observeLoggedIn() {
        return remoteSource.observeShowMeaningEnabled();
    }

    /**
     * Sets the favourite flag (score) of the basic kanji (ikanji) with this id.
     */
    public Observable<Boolean> updateIkanjiFavorite(int id, int status) {
        return remoteSource.updateIkanjiFavorite(id, status);
    }

    public boolean isAdsShown() {
        return remoteSource.isShowMeaningEnabled();
    }

    public Observable<Boolean> observeAdsShown() { return remoteSource.observeShowRomajiEnabled(); }

    /**
     * Pairs with observeUserProfile: both go through the rate-data members and carry a
     * ReviewSchedule.
     */
    public Observable<Boolean> saveUserProfile(ReviewSchedule reviewSchedule) {
        return remoteSource.saveRateData(reviewSchedule);
    }

    /**
     * The same deletion downloadPhraseZip performs after unzipping, exposed here for other
     * callers.
     */
    public void deleteFile(final String path) {
        remoteSource.deleteFile(path);
    }
}
