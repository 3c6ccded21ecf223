/*
 * Declares the Dagger bindings for the search screen and builds the graph that ends in
 * SearchPresenter. Repository-backed loaders, list adapters and per-section presenters are created
 * here and fed into one another. providePresenter then collects them, together with an
 * AppPreferences and a Navigator, into the single SearchBaseView. The FragmentActivity given to
 * the constructor is the module's only state; it backs every Navigator and the AppPreferences. No
 * method carries a scope annotation, so Dagger calls a method again for each place its type is
 * requested rather than sharing one instance.
 */
package ludo.app.nihongo.screen.search;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenterImpl;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiVerticalAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractorImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarViewImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModelImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.screen.phrase.playback.PhraseAdapter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePlaybackView;
import ludo.app.nihongo.screen.phrase.playback.PhrasePresenter;
import ludo.app.nihongo.screen.phrase.playback.PhrasePresenterImpl;
import ludo.app.nihongo.screen.phrase.playback.PhraseView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbLoadPresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectLoadPresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class SearchModule {

  /**
   * Held for the module's lifetime and handed to Navigator and AppPreferences; the Context
   * parameters used elsewhere are not bound in this module.
   */
  private FragmentActivity fragment;

  public SearchModule(FragmentActivity fragment) {
    this.fragment = fragment;
  }

  /**
   * Parameter order differs from SearchPresenter's constructor: the verbal-aspect adapter is
   * listed here before the basic-kanji presenter but passed after it, and context moves from first
   * to last. Each of these types is distinct, so a misplaced argument fails to compile.
   */
  @Provides
  public SearchBaseView providePresenter(
      Context context,
      SearchBasePresenter presenter,
      Navigator navigator,
      KotobaAdapter minnaFormStore,
      GrammarAdapter minnaDetailStore,
      KotobaPresenter minnaDetailFormStore,
      GrammarPresenter minnaDetailPresenter,
      KanjiResultAdapter kanjiResultAdapter,
      VerbalAspectAdapter verbAspectStore,
      BasicKanjiPresenter kanjiBasicPresenter,
      VerbalAspectView verbalAspectPresenter,
      TuThaVerbAdapter tuThaVerbAdapter,
      TuThaVerbView tuThaVerbView,
      PhraseView phraseView,
      PhraseAdapter phraseStore,
      AppPreferences appPreferences,
      AdvancedKanjiVerticalAdapter advancedKanjiAdapter,
      AdvancedKanjiView advancedKanjiView) {

    // SearchPresenter casts five of these arguments to concrete classes. The providers below must
    // keep returning BasicKanjiPresenterImpl, VerbalAspectViewImpl, TuThaVerbViewImpl,
    // PhrasePlaybackView and AdvancedKanjiViewImpl, or construction throws ClassCastException.
    return new SearchPresenter(
        presenter,
        navigator,
        minnaFormStore,
        minnaDetailStore,
        minnaDetailFormStore,
        minnaDetailPresenter,
        kanjiResultAdapter,
        kanjiBasicPresenter,
        verbAspectStore,
        verbalAspectPresenter,
        tuThaVerbAdapter,
        tuThaVerbView,
        phraseView,
        phraseStore,
        appPreferences,
        advancedKanjiAdapter,
        advancedKanjiView,
        context);
  }

  /**
   * Package-private and called by ProvideAdvancedKanjiSourceFactory in this package; the resulting
   * presenter feeds AdvancedKanjiViewImpl below.
   */
  @Provides
  AdvancedKanjiPresenter provideAdvancedKanjiSource(
      ContentRepository repository) {
    return new AdvancedKanjiPresenterImpl(repository);
  }

  @Provides
  public KanjiResultAdapter provideKanjiBasicStore() {
    return new KanjiResultAdapter();
  }

  /**
   * A new MediaPlayer per request, so KotobaPresenter2 and PhrasePlaybackView each receive their
   * own player.
   */
  @Provides
  public MediaPlayer provideMediaPlayer() {
    return new MediaPlayer();
  }

  @Provides
  public GrammarAdapter provideMinnaDetailStore() {
    return new GrammarAdapter();
  }

  @Provides
  public KotobaAdapter provideMinnaFormStore() {
    return new KotobaAdapter();
  }

  /**
   * The repository-backed requester becomes the presenter that SearchPresenter passes to its base
   * class and that runs each query.
   */
  @Provides
  public SearchBasePresenter provideSearchRequester(ContentRepository repository) {
    return new SearchRequestPresenter(repository);
  }

  @Provides
  public TuThaVerbBasePresenter provideReferenceVerbSource(ContentRepository repository) {
    return new TuThaVerbLoadPresenter(repository);
  }

  @Provides
  public VerbalAspectBasePresenter provideReferenceAspectSource(ContentRepository repository) {
    return new VerbalAspectLoadPresenter(repository);
  }

  @Provides
  public VerbalAspectAdapter provideVerbAspectStore() {
    return new VerbalAspectAdapter();
  }

  /**
   * Builds the sentence presenter that SearchPresenter registers as the KotobaAdapter listener,
   * giving it the word loader, navigator, an adapter and a player.
   */
  @Provides
  public KotobaPresenter provideMinnaDetailFormStore(
      Context context,
      KotobaModel minnaFormSource,
      Navigator navigator,
      KotobaAdapter adapter,
      MediaPlayer mediaPlayer) {
    return new KotobaPresenter2(context,minnaFormSource, navigator, adapter, mediaPlayer);
  }

  /**
   * Returns the vertical adapter, not a view: SearchPresenter shows it for the advanced-kanji
   * search type and attaches it to AdvancedKanjiViewImpl.
   */
  @Provides
  AdvancedKanjiVerticalAdapter provideAdvancedKanjiView() {
    return new AdvancedKanjiVerticalAdapter();
  }

  @Provides
  public BasicKanjiInteractor provideKanjiBasicSource(ContentRepository repository) {
    return new BasicKanjiInteractorImpl(repository);
  }

  /**
   * Binds GrammarView to a repository-backed GrammarViewImpl, which GrammarPresenterImpl below
   * takes as its source.
   */
  @Provides
  public GrammarView provideMinnaDetailSource(ContentRepository repository) {
    return new GrammarViewImpl(repository);
  }

  @Provides
  public KotobaModel provideMinnaFormSource(ContentRepository repository) {
    return new KotobaModelImpl(repository);
  }

  @Provides
  public PhrasePresenter providePhraseSource(ContentRepository repository) {
    return new PhrasePresenterImpl(repository);
  }

  /**
   * Each Navigator is built around the activity passed to the module.
   */
  @Provides
  public Navigator provideNavigator() {
    return new Navigator(fragment);
  }

  @Provides
  public PhraseAdapter providePhraseStore() {
    return new PhraseAdapter();
  }

  @Provides
  public TuThaVerbAdapter provideReferenceVerbAdapter() {
    return new TuThaVerbAdapter();
  }

  /**
   * The grammar presenter that SearchPresenter registers as the GrammarAdapter listener.
   */
  @Provides
  public GrammarPresenter provideMinnaDetailPresenter(
      GrammarView source,
      Navigator navigator,
      GrammarAdapter store) {

    return new GrammarPresenterImpl(source, navigator, store);
  }

  /**
   * The basic-kanji presenter; SearchPresenter casts it to BasicKanjiPresenterImpl and sets it on
   * KanjiResultAdapter.
   */
  @Provides
  public BasicKanjiPresenter provideKanjiBasicPresenter(
      Context context,
      BasicKanjiInteractor source,
      KanjiResultAdapter store,
      Navigator navigator) {
    return new BasicKanjiPresenterImpl(context, source, store, navigator);
  }

  /**
   * VerbalAspectViewImpl is built from the aspect loader, adapter and navigator;
   * ProvideReferenceAspectPresenterFactory calls this method.
   */
  @Provides
  public VerbalAspectView provideReferenceAspectPresenter(
      VerbalAspectBasePresenter source,
      VerbalAspectAdapter store,
      Navigator navigator) {
    return new VerbalAspectViewImpl(source, store, navigator);
  }

  @Provides
  public TuThaVerbView provideReferenceVerbPresenter(
      TuThaVerbBasePresenter source,
      TuThaVerbAdapter store,
      Navigator navigator) {
    return new TuThaVerbViewImpl(source, store, navigator);
  }

  /**
   * The phrase playback view gets the phrase loader, adapter, its own MediaPlayer, navigator and
   * Context; SearchPresenter casts it to PhrasePlaybackView.
   */
  @Provides
  public PhraseView providePhrasePresenter(
      PhrasePresenter source,
      PhraseAdapter store,
      MediaPlayer mediaPlayer,
      Navigator navigator,
      Context context) {
    return new PhrasePlaybackView(source, store, mediaPlayer, navigator, context);
  }

  @Provides
  AppPreferences provideUtilsHelper(ContentRepository repository) {
    // Uses the stored activity rather than an injected Context; SearchPresenter calls init() on
    // the result as soon as it is constructed.
    return new AppPreferences(fragment, repository, 2);
  }

  /**
   * AdvancedKanjiViewImpl takes the AdvancedKanjiAdapter below as its store; SearchPresenter later
   * gives it the vertical adapter as well.
   */
  @Provides
  AdvancedKanjiView provideAdvancedKanjiPresenter(
      AdvancedKanjiPresenter source,
      AdvancedKanjiAdapter store,
      Navigator navigator,
      Context context) {
    return new AdvancedKanjiViewImpl(source, store, navigator, context);
  }

  @Provides
  AdvancedKanjiAdapter provideAdvancedKanjiAdapter() {
    return new AdvancedKanjiAdapter();
  }
}
