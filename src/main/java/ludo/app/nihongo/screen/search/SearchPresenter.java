/*
 * Drives the search screen's bound state: the current query, search type, title, list adapter and
 * the empty, loading and searching flags, each setter announcing its change by a property id.
 * Typing a query or switching type cancels any pending search and posts a new one on a Handler 200
 * ms later. The posted runnable calls the base presenter, whose results come back through the show
 * methods; these swap items into the matching adapter and set the empty flag. The constructor
 * wires every section adapter to its presenter, so all seven search types share one screen and
 * only the active adapter is swapped.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiVerticalAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;
import ludo.app.nihongo.screen.phrase.playback.PhraseView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class SearchPresenter extends SearchBaseView {

  private String title;
  private boolean empty;
  private boolean loading;
  private boolean searching;
  private String query;
  private RecyclerView.Adapter adapter;

  /**
   * Starts as kotoba, matching the initial title and adapter set in the constructor; setSearchType
   * ignores a repeat of the current value.
   */
  private int searchType = R.id.action_search_kotoba;

  /**
   * Created with the constructing thread's Looper, so the posted search runs on that thread.
   */
  private Handler handler = new Handler();

  /**
   * Reads query and searchType when it runs, not when it is posted, so a delayed search uses the
   * latest values.
   */
  private Runnable searchRunnable = new Runnable() {
    @Override
    public void run() {
      presenter.search(query, searchType);
    }
  };

  private Navigator navigator;

  private KotobaAdapter kotobaAdapter;

  private GrammarAdapter grammarAdapter;

  private KanjiResultAdapter kanjiAdapter;

  private VerbalAspectAdapter verbalAspectAdapter;

  private TuThaVerbAdapter tuThaVerbAdapter;

  private PhraseAdapter phraseAdapter;

  private AppPreferences appPreferences;

  private AdvancedKanjiVerticalAdapter advancedKanjiAdapter;

  private Context context;

  /**
   * The five view arguments are cast to concrete classes, so other implementations throw
   * ClassCastException here. sentencePresenter, grammarPresenter and the other presenters are not
   * stored; they are only handed to their adapters.
   */
  SearchPresenter(
      SearchBasePresenter presenter,
      Navigator navigator,
      KotobaAdapter kotobaAdapter,
      GrammarAdapter grammarAdapter,
      KotobaPresenter sentencePresenter,
      GrammarPresenter grammarPresenter,
      KanjiResultAdapter kanjiAdapter,
      BasicKanjiPresenter basicKanjiPresenter,
      VerbalAspectAdapter verbalAspectAdapter,
      VerbalAspectView verbalAspectPresenter,
      TuThaVerbAdapter tuThaVerbAdapter,
      TuThaVerbView tuThaVerbView,
      PhraseView phraseView,
      PhraseAdapter phraseAdapter,
      AppPreferences appPreferences,
      AdvancedKanjiVerticalAdapter advancedKanjiAdapter,
      AdvancedKanjiView advancedKanjiView,
      Context context) {
    super(presenter);
    this.navigator = navigator;
    this.kotobaAdapter = kotobaAdapter;
    this.grammarAdapter = grammarAdapter;
    this.kanjiAdapter = kanjiAdapter;
    this.verbalAspectAdapter = verbalAspectAdapter;
    this.tuThaVerbAdapter = tuThaVerbAdapter;
    this.phraseAdapter = phraseAdapter;
    this.advancedKanjiAdapter = advancedKanjiAdapter;
    this.context = context;

    title = context.getString(R.string.kotoba);

    setAdapter(kotobaAdapter);

    kotobaAdapter.setListener(sentencePresenter);

    grammarAdapter.setListener(grammarPresenter);

    kanjiAdapter.setPrimaryVariable((BasicKanjiPresenterImpl) basicKanjiPresenter);

    verbalAspectAdapter.setVariable((VerbalAspectViewImpl) verbalAspectPresenter);

    tuThaVerbAdapter.setVariable((TuThaVerbViewImpl) tuThaVerbView);

    phraseAdapter.setVariable((PhrasePlaybackView) phraseView);

    // The advanced-kanji view and its vertical adapter hold references to each other in both
    // directions.
    advancedKanjiAdapter.setVariable((AdvancedKanjiViewImpl) advancedKanjiView);
    ((AdvancedKanjiViewImpl) advancedKanjiView).setVerticalAdapter(advancedKanjiAdapter);

    this.appPreferences = appPreferences;

    // init() runs once per presenter, before any navigation click can call isReady().
    appPreferences.init();
  }

  /**
   * Shows progress (the loaded flag, id 30, read by the binding as busy) and marks the screen
   * loading before a query is posted. The repository callbacks only hide progress; they never
   * clear loading.
   */
  private void resetSearch() {
    setLoaded(true);
    setLoading(true);
  }

  @Override
  void showChapters(List<Chapter> chapters) {
    advancedKanjiAdapter.setItems(chapters);
    setEmpty(chapters == null || chapters.isEmpty());
  }

  @Override
  void showSentences(List<ExampleSentence> results) {
    kotobaAdapter.setItems(results);
    setEmpty(results == null || results.isEmpty());
  }

  @Override
  void showCourses(List<Course2> courses) {
    phraseAdapter.setItems(courses);
    setEmpty(courses == null || courses.isEmpty());
  }

  @Override
  void showWords(List<Word> words) {
    tuThaVerbAdapter.setItems(words);
    setEmpty(words == null || words.isEmpty());
  }

  @Override
  public void onNavigationClick() {
    // A loaded interstitial is shown first. Otherwise the screen closes with the fade transition
    // (3).
    if (appPreferences.isReady()) {
      appPreferences.show();
    } else {
      navigator.setTransition(3);
      navigator.finish();
    }
  }

  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public AdStateListener observeVoiceInput() {
    // The banner's availability feeds the ad visibility flag. The caller keeps the returned
    // AdStateListener; it is null while ads are off.
    return appPreferences.createListener(new Action1<Boolean>() {
      @Override
      public void call(Boolean aBoolean) {
        setVisible(aBoolean);
      }
    });
  }

  public String getQuery() {
    return query;
  }

  public String getTitle() {
    return title;
  }

  public boolean isEmpty() {
    return empty;
  }


  public boolean isSearching() {
    return searching;
  }

  public boolean isLoading() {
    return loading;
  }

  /**
   * Clearing the query cancels the pending search; searching is then set false and then true, so
   * property 113 fires twice and ends true.
   */
  public void resetInput() {
    setQuery("");
    setSearching(false);
    setSearching(true);
  }

  @Override
  void showRecords(List<Record> records) {
    grammarAdapter.replaceItems(records);
    setEmpty(records == null || records.isEmpty());
  }

  @Override
  void showProfiles(List<Profile> chapters) {
    verbalAspectAdapter.setItems(chapters);
    setEmpty(chapters == null || chapters.isEmpty());
  }

  @Override
  void showKanjiWords(List<Word2> results) {
    kanjiAdapter.setItems(results);
    setEmpty(results == null || results.isEmpty());
  }

  @Override
  void onSearchTypeChanged(int position) {
    // A position of -1 is ignored, leaving type, title and adapter as they are.
    if (position == -1) {
      return;
    }
    setSearchType(position);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-runs the current query at once, with no 200 ms delay and no resetSearch call, so progress
    // is not shown for it.
    if (!TextUtils.isEmpty(query)) {
      presenter.search(query, searchType);
    }
  }

  @Override
  public void setSearchType(int type) {
    if (searchType == type) {
      return;
    }
    // Cancels a search queued for the old type before the type changes.
    handler.removeCallbacks(searchRunnable);

    searchType = type;
    notifyPropertyChanged(104);

    // Only a known type swaps the adapter; an unknown id sets the kotoba title but keeps the
    // previous adapter.
    String title = "";
    switch (type) {
      case R.id.action_search_advanced_kanji:
        title = context.getString(R.string.kanji_popular);
        setAdapter(advancedKanjiAdapter);
        break;
      case R.id.action_search_grammar:
        title = context.getString(R.string.grammar);
        setAdapter(grammarAdapter);
        break;
      case R.id.action_search_kanji:
        title = context.getString(R.string.kanji_look_and_learn);
        setAdapter(kanjiAdapter);
        break;
      case R.id.action_search_kotoba:
        title = context.getString(R.string.kotoba);
        setAdapter(kotobaAdapter);
        break;
      case R.id.action_search_phrase:
        title = context.getString(R.string.bunkei);
        setAdapter(phraseAdapter);
        break;
      case R.id.action_search_tu_tha_verb:
        title = context.getString(R.string.tu_tha_verb);
        setAdapter(tuThaVerbAdapter);
        break;
      case R.id.action_search_verbal_aspect:
        title = context.getString(R.string.verbal_aspect);
        setAdapter(verbalAspectAdapter);
        break;
      default:
        title = context.getString(R.string.kotoba);
        break;
    }

    setTitle(title);

    // Example: with query "neko" already typed, choosing grammar shows progress and runs the
    // grammar search 200 ms later; with no query, only the title and adapter change.
    if (!TextUtils.isEmpty(query)) {
      resetSearch();
      handler.postDelayed(searchRunnable, 200);
    }
  }

  /**
   * Each setter stores its value and notifies its own property id: title 129, searching 113,
   * adapter 22, empty 124, loading 25, query 99, with 104 for the type.
   */
  public void setTitle(String title) {
    this.title = title;
    notifyPropertyChanged(129);
  }

  public void setSearching(boolean searching) {
    this.searching = searching;
    notifyPropertyChanged(113);
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
    notifyPropertyChanged(22);
  }

  public void setEmpty(boolean empty) {
    this.empty = empty;
    notifyPropertyChanged(124);
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    notifyPropertyChanged(25);
  }

  public void setQuery(String query) {
    // A new search starts only for a non-empty query whose trimmed text differs, ignoring case,
    // from the stored one. Example: stored "Neko" and new "neko " trims to "neko", which matches,
    // so no search is posted even though the stored query becomes "neko ".
    if (!TextUtils.isEmpty(query) && !query.trim().equalsIgnoreCase(this.query)) {
      resetSearch();
      handler.removeCallbacks(searchRunnable);
      handler.postDelayed(searchRunnable, 200);
    } else if (TextUtils.isEmpty(query)) {
      handler.removeCallbacks(searchRunnable);
    }
    // Stored as given, untrimmed, after the comparison above.
    this.query = query;
    notifyPropertyChanged(99);
  }
}
