/*
 * Turns FlashCardModule.provideInteractor into a Factory. Each get fetches a ContentRepository
 * from dataProvider, hands it to the module and throws NullPointerException if the module returns
 * null. This class caches nothing; FlashCardComponentImpl wraps it in DoubleCheck.
 */
package ludo.app.nihongo.screen.flashcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class FlashCardModuleProvideInteractorFactory
    implements Factory<FlashCardInteractor> {
  private final FlashCardModule module;

  private final Provider<ContentRepository> dataProvider;

  public FlashCardModuleProvideInteractorFactory(
      FlashCardModule module, Provider<ContentRepository> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static Factory<FlashCardInteractor> create(
      FlashCardModule module, Provider<ContentRepository> dataProvider) {
    return new FlashCardModuleProvideInteractorFactory(module, dataProvider);
  }

  @Override
  public FlashCardInteractor get() {
    // The repository is resolved on every get, since dataProvider is not cached.
    FlashCardInteractor interactor = module.provideInteractor(dataProvider.get());
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
