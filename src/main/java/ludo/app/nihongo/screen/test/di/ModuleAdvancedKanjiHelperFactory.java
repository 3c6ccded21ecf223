/*
 * Adapts TestResultModule.provideAdvancedKanjiHelper to Dagger's Factory interface. Each get calls
 * the module again and throws NullPointerException if it returns null; create only wraps the
 * module.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiResultAdapter;

public final class ModuleAdvancedKanjiHelperFactory implements Factory<AdvancedKanjiResultAdapter> {
  private final TestResultModule module;

  public ModuleAdvancedKanjiHelperFactory(TestResultModule module) {
    this.module = module;
  }

  @Override
  public AdvancedKanjiResultAdapter get() {
    return Preconditions.checkNotNull(module.provideAdvancedKanjiHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedKanjiResultAdapter> create(TestResultModule module) {
    return new ModuleAdvancedKanjiHelperFactory(module);
  }
}
