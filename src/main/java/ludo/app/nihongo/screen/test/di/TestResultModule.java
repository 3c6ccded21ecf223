/*
 * Supplies every object the test result graph needs, from plain adapters to the presenters that
 * combine them. Most methods construct a new object per call; several take other bindings as
 * parameters, so the component resolves those first. Caching lies with the component's DoubleCheck
 * wrappers rather than with this class. The fragment passed to the constructor is used only to
 * reach its activity when a Navigator is built.
 */
package ludo.app.nihongo.screen.test.di;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiPresenterImpl;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiResultAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.screen.alphabet.AlphabetResultAdapter;
import ludo.app.nihongo.screen.jlpt.JlptResultAdapter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractor;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiInteractorImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenterImpl;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModelImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

@Module public class TestResultModule {

  /**
   * Held so provideCommonPresenter can call getActivity when the Navigator is first requested,
   * which in the component happens during injection in onAttach.
   */
  private Fragment fragment;

  public TestResultModule(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Combines all nine screen dependencies into a single TestPresenter. The arguments go to its
   * constructor in a different order than declared here: helper3 and jlptHelper come before
   * presenter3, which is passed last.
   */
  @Provides TestResultPresenter provideTestResultPresenter(TestResultViewModel viewModel,
                                                           KotobaAdapter repository,
                                                           KotobaPresenter player,
                                                           KanjiResultAdapter kanjiBasicRepository,
                                                           BasicKanjiPresenter basicPresenter,
                                                           AlphabetResultAdapter helper2, AdvancedKanjiView presenter3, AdvancedKanjiResultAdapter helper3, JlptResultAdapter jlptHelper) {
    return new TestPresenter(viewModel, repository, player, kanjiBasicRepository, basicPresenter,
                             helper2,
                             helper3,
                             jlptHelper,
                             presenter3);
  }

  /**
   * The ContentRepository comes from the AppComponent, through the component's non-memoized
   * provider.
   */
  @Provides public BasicKanjiInteractor provideKanjiBasicLoader(ContentRepository contentRepository) {
    return new BasicKanjiInteractorImpl(contentRepository);
  }

  @Provides public KotobaModel provideMinnaDetailHelper(ContentRepository repository) {
    return new KotobaModelImpl(repository);
  }

  @Provides public KanjiResultAdapter provideKanjiBasicRepository() {
    return new KanjiResultAdapter();
  }

  @Provides public JlptResultAdapter provideJlptHelper() {
    return new JlptResultAdapter();
  }

  /**
   * Creates a new MediaPlayer on each call; the component keeps one per graph and hands it to the
   * KotobaPresenter.
   */
  @Provides public MediaPlayer provideMediaPlayer() {
    return new MediaPlayer();
  }

  @Provides public KotobaAdapter provideMinnaDetailRepository() {
    return new KotobaAdapter();
  }

  /**
   * Reads the fragment's activity at call time, so the result depends on the fragment being
   * attached when the Navigator is first requested.
   */
  @Provides public Navigator provideCommonPresenter() {
    return new Navigator<>(fragment.getActivity());
  }

  @Provides TestResultViewModel provideTestResultViewModel() {
    return new TestResultViewModelImpl();
  }

  /**
   * Receives the shared KotobaAdapter and Navigator instances, so this presenter and the
   * TestPresenter work with the same adapter object.
   */
  @Provides public KotobaPresenter provideMinnaDetailPlayer(Context context, KotobaModel helper, Navigator commonPresenter, KotobaAdapter repository, MediaPlayer mediaPlayer) {
    return new KotobaPresenter2(context, helper, commonPresenter, repository, mediaPlayer);
  }

  @Provides AdvancedKanjiResultAdapter provideAdvancedKanjiHelper() {
    return new AdvancedKanjiResultAdapter();
  }

  @Provides public AlphabetResultAdapter provideAlphabetHelper() {
    return new AlphabetResultAdapter();
  }

  /**
   * Builds a new BasicKanjiPresenterImpl from the context, interactor, adapter and Navigator the
   * component resolves.
   */
  @Provides public BasicKanjiPresenter provideKanjiBasicPresenter(Context context, BasicKanjiInteractor interactor, KanjiResultAdapter firebaseRepository, Navigator commonPresenter) {
    return new BasicKanjiPresenterImpl(context, interactor, firebaseRepository, commonPresenter);
  }

  @Provides AdvancedKanjiPresenter provideAdvancedKanjiLoader(ContentRepository contentRepository) {
    return new AdvancedKanjiPresenterImpl(contentRepository);
  }

  @Provides AdvancedKanjiAdapter provideAdvancedKanjiRepository() {
    return new AdvancedKanjiAdapter();
  }

  /**
   * Builds a new AdvancedKanjiViewImpl; its loader argument is itself built from the
   * ContentRepository by provideAdvancedKanjiLoader.
   */
  @Provides AdvancedKanjiView provideAdvancedKanjiPresenter(AdvancedKanjiPresenter loader, AdvancedKanjiAdapter repository, Navigator commonPresenter, Context context) {
    return new AdvancedKanjiViewImpl(loader, repository, commonPresenter, context);
  }
}
