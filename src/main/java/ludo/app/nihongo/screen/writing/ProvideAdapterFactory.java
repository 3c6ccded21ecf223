/*
 * Supplies the writing screen's WritingPagerAdapter from the module's provideAdapter. A null
 * result fails with a NullPointerException, and any caching is left to the component.
 */
package ludo.app.nihongo.screen.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAdapterFactory implements Factory<WritingPagerAdapter> {
  private final WritingModule module;

  public ProvideAdapterFactory(WritingModule module) {
    this.module = module;
  }

  public static Factory<WritingPagerAdapter> create(WritingModule module) {
    return new ProvideAdapterFactory(module);
  }

  @Override
  public WritingPagerAdapter get() {
    WritingPagerAdapter result = module.provideAdapter();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
