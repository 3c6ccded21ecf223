/*
 * Supplies a FragmentTabAdapter from the module's provideSectionAdapter. That method takes no
 * arguments, so this factory needs no providers.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class ProvideDetailEFactory implements Factory<FragmentTabAdapter> {
  private final MinnaDetailModule module;

  public ProvideDetailEFactory(MinnaDetailModule module) {
    this.module = module;
  }

  public static Factory<FragmentTabAdapter> create(MinnaDetailModule module) {
    return new ProvideDetailEFactory(module)  ;
  }

  /**
   * The module is asked again on every request, with no caching here. A null result throws a
   * NullPointerException.
   */
  @Override public FragmentTabAdapter get() {
    FragmentTabAdapter fragmentTabAdapter = module.provideSectionAdapter();
    Preconditions.checkNotNull(fragmentTabAdapter, "Cannot return null from a non-@Nullable @Provides method");
    return fragmentTabAdapter;
  }
}
