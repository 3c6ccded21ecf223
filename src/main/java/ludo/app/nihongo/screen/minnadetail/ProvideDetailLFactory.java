/*
 * Builds a KaiwaPresenter from a KaiwaModel, a KaiwaAdapter and a PlayerView, each resolved from
 * its provider and passed to the module's provideKaiwaPresenter. The factory keeps only the module
 * and the providers, and rejects a null presenter.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaAdapter;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaModel;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class ProvideDetailLFactory implements Factory<KaiwaPresenter> {
  private final MinnaDetailModule module;

  private final Provider<KaiwaModel> firstProvider;

  private final Provider<KaiwaAdapter> secondProvider;

  private final Provider<PlayerView> thirdProvider;

  /**
   * Stores the providers unresolved, in the order that get hands them to the module: model,
   * adapter, player view.
   */
  public ProvideDetailLFactory(MinnaDetailModule module, Provider<KaiwaModel> firstProvider,
      Provider<KaiwaAdapter> secondProvider, Provider<PlayerView> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static Factory<KaiwaPresenter> create(MinnaDetailModule module,
      Provider<KaiwaModel> firstProvider, Provider<KaiwaAdapter> secondProvider,
      Provider<PlayerView> thirdProvider) {
    return new ProvideDetailLFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * All three providers are resolved on every call, left to right, before the module runs. A
   * provider that throws aborts the call, and a null presenter throws a NullPointerException.
   */
  @Override public KaiwaPresenter get() {
    KaiwaPresenter kaiwaPresenter = module.provideKaiwaPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    Preconditions.checkNotNull(kaiwaPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return kaiwaPresenter;
  }
}
