/*
 * Each get has FlashCardModule build a new pager adapter on the activity's support fragment
 * manager and throws NullPointerException on null. FlashCardComponentImpl caches this factory, so
 * the presenter gets one adapter.
 */
package ludo.app.nihongo.screen.flashcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashCardModuleProvidePagerAdapterFactory
    implements Factory<FlashCardPagerAdapter> {
  private final FlashCardModule module;

  public FlashCardModuleProvidePagerAdapterFactory(FlashCardModule module) {
    this.module = module;
  }

  public static Factory<FlashCardPagerAdapter> create(FlashCardModule module) {
    return new FlashCardModuleProvidePagerAdapterFactory(module);
  }

  @Override
  public FlashCardPagerAdapter get() {
    FlashCardPagerAdapter pagerAdapter = module.providePagerAdapter();
    return Preconditions.checkNotNull(
        pagerAdapter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
