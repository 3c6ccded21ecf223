/*
 * Sets an activity's injected view field from the view provider, and a null activity raises
 * NullPointerException instead of being skipped. Each injectMembers call asks the provider again;
 * with the component's cached provider, that returns the same view each time.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KanjiDetailActivity_MembersInjector
    implements MembersInjector<KanjiDetailActivity> {
  private final Provider<KanjiDetailView> viewProvider;

  public KanjiDetailActivity_MembersInjector(Provider<KanjiDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KanjiDetailActivity> create(
      Provider<KanjiDetailView> viewProvider) {
    return new KanjiDetailActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(KanjiDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.view = viewProvider.get();
  }
}
