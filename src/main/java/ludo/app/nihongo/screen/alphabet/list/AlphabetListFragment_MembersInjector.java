/*
 * Sets AlphabetListFragment's presenter and repository fields from the providers given to create.
 * DaggerAlphabetComponent passes in its cached presenter and AlphabetModel providers.
 */
package ludo.app.nihongo.screen.alphabet.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.screen.alphabet.AlphabetModel;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenter;

public final class AlphabetListFragment_MembersInjector
    implements MembersInjector<AlphabetListFragment> {
  private final Provider<AlphabetPresenter> presenterProvider;

  private final Provider<AlphabetModel> repositoryProvider;

  public AlphabetListFragment_MembersInjector(
      Provider<AlphabetPresenter> presenterProvider, Provider<AlphabetModel> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AlphabetListFragment> create(
      Provider<AlphabetPresenter> presenterProvider, Provider<AlphabetModel> repositoryProvider) {
    return new AlphabetListFragment_MembersInjector(presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AlphabetListFragment instance) {
    // A null fragment fails with NullPointerException. Otherwise both providers are asked on every
    // call, so with the component's DoubleCheck providers each fragment gets the same shared
    // instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
