/*
 * Asks MondaiModule for a new tab adapter on each get and turns a null result into a
 * NullPointerException; caching happens only in the component's DoubleCheck wrapper.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class ProvideHelperFactory implements Factory<FragmentTabAdapter> {
  private final MondaiModule module;

  public ProvideHelperFactory(MondaiModule module) {
    this.module = module;
  }

  @Override
  public FragmentTabAdapter get() {
    FragmentTabAdapter provided = module.provideFragmentTabAdapter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FragmentTabAdapter> create(MondaiModule module) {
    return new ProvideHelperFactory(module);
  }
}
