/*
 * Assembles the TestResultPresenter from nine dependencies: the result view model, an adapter plus
 * a view-side object for Minna kotoba, basic kanji and advanced kanji, and adapters for alphabet
 * and JLPT results. Each get draws one value from every provider and hands them to
 * provideTestResultPresenter in a fixed order matching that method's parameters. The factory only
 * stores what it was given, so any sharing of instances between calls comes from how the providers
 * were wrapped. A null presenter from the module is rejected with a NullPointerException.
 */
package ludo.app.nihongo.screen.test.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiResultAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiView;
import ludo.app.nihongo.screen.alphabet.AlphabetResultAdapter;
import ludo.app.nihongo.screen.jlpt.JlptResultAdapter;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiPresenter;
import ludo.app.nihongo.screen.kanjibasic.detail.KanjiResultAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;

public final class ProvideTestPresenterFactory implements Factory<TestResultPresenter> {
  private final TestResultModule module;

  private final Provider<TestResultViewModel> testAdapterProvider;

  /**
   * Supplies the KotobaAdapter, passed second to the module; the KotobaPresenter comes from the
   * next field and is passed third.
   */
  private final Provider<KotobaAdapter> minnaPresenterProvider;

  private final Provider<KotobaPresenter> minnaViewProvider;

  private final Provider<KanjiResultAdapter> kanjiPresenterProvider;

  private final Provider<BasicKanjiPresenter> kanjiViewProvider;

  private final Provider<AlphabetResultAdapter> alphabetProvider;

  /**
   * Supplies the AdvancedKanjiView, passed seventh, ahead of the AdvancedKanjiResultAdapter from
   * the next field.
   */
  private final Provider<AdvancedKanjiView> advancedKanjiPresenterProvider;

  private final Provider<AdvancedKanjiResultAdapter> advancedKanjiViewProvider;

  private final Provider<JlptResultAdapter> jlptProvider;

  public ProvideTestPresenterFactory(
      TestResultModule module,
      Provider<TestResultViewModel> testAdapterProvider,
      Provider<KotobaAdapter> minnaPresenterProvider,
      Provider<KotobaPresenter> minnaViewProvider,
      Provider<KanjiResultAdapter> kanjiPresenterProvider,
      Provider<BasicKanjiPresenter> kanjiViewProvider,
      Provider<AlphabetResultAdapter> alphabetProvider,
      Provider<AdvancedKanjiView> advancedKanjiPresenterProvider,
      Provider<AdvancedKanjiResultAdapter> advancedKanjiViewProvider,
      Provider<JlptResultAdapter> jlptProvider) {
    this.module = module;
    this.testAdapterProvider = testAdapterProvider;
    this.minnaPresenterProvider = minnaPresenterProvider;
    this.minnaViewProvider = minnaViewProvider;
    this.kanjiPresenterProvider = kanjiPresenterProvider;
    this.kanjiViewProvider = kanjiViewProvider;
    this.alphabetProvider = alphabetProvider;
    this.advancedKanjiPresenterProvider = advancedKanjiPresenterProvider;
    this.advancedKanjiViewProvider = advancedKanjiViewProvider;
    this.jlptProvider = jlptProvider;
  }

  public static Factory<TestResultPresenter> create(
      TestResultModule module,
      Provider<TestResultViewModel> testAdapterProvider,
      Provider<KotobaAdapter> minnaPresenterProvider,
      Provider<KotobaPresenter> minnaViewProvider,
      Provider<KanjiResultAdapter> kanjiPresenterProvider,
      Provider<BasicKanjiPresenter> kanjiViewProvider,
      Provider<AlphabetResultAdapter> alphabetProvider,
      Provider<AdvancedKanjiView> advancedKanjiPresenterProvider,
      Provider<AdvancedKanjiResultAdapter> advancedKanjiViewProvider,
      Provider<JlptResultAdapter> jlptProvider) {
    return new ProvideTestPresenterFactory(
        module, testAdapterProvider, minnaPresenterProvider, minnaViewProvider, kanjiPresenterProvider, kanjiViewProvider, alphabetProvider, advancedKanjiPresenterProvider, advancedKanjiViewProvider, jlptProvider);
  }

  @Override
  public TestResultPresenter get() {
    // Each provider is asked exactly once per call, in the order listed, so their get methods also
    // run in this order.
    TestResultPresenter result =
        module.provideTestResultPresenter(
            testAdapterProvider.get(),
            minnaPresenterProvider.get(),
            minnaViewProvider.get(),
            kanjiPresenterProvider.get(),
            kanjiViewProvider.get(),
            alphabetProvider.get(),
            advancedKanjiPresenterProvider.get(),
            advancedKanjiViewProvider.get(),
            jlptProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
