/*
 * Produces WritingData by calling WritingModule.provideData on each get().
 */
package ludo.app.nihongo.screen.writing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WritingModule_ProvideDataFactory implements Factory<WritingData> {
  private final WritingModule module;

  public WritingModule_ProvideDataFactory(WritingModule module) {
    this.module = module;
  }

  public static Factory<WritingData> create(WritingModule module) {
    return new WritingModule_ProvideDataFactory(module);
  }

  /**
   * Returns a new object per call, and a null from the module is rejected with
   * NullPointerException. Caching is left to whatever wraps this factory.
   */
  @Override
  public WritingData get() {
    return Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
