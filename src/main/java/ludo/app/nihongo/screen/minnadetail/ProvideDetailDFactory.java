/*
 * Supplies a MinnaDetailView by passing the repository from its provider into the module's
 * provideLessonRepository, and rejects a null result.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.data.ContentRepository;

public final class ProvideDetailDFactory implements Factory<MinnaDetailView> {
  private final MinnaDetailModule module;

  private final Provider<ContentRepository> provider;

  public ProvideDetailDFactory(MinnaDetailModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<MinnaDetailView> create(MinnaDetailModule module,
      Provider<ContentRepository> provider) {
    return new ProvideDetailDFactory(module, provider);
  }

  /**
   * Each call fetches the repository and asks the module again, since this factory caches nothing.
   * A null from the module throws a NullPointerException carrying the message below.
   */
  @Override public MinnaDetailView get() {
    MinnaDetailView minnaDetailView = module.provideLessonRepository(provider.get());
    Preconditions.checkNotNull(minnaDetailView, "Cannot return null from a non-@Nullable @Provides method");
    return minnaDetailView;
  }
}
