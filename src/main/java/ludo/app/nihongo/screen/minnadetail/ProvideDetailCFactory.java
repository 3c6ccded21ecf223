/*
 * Builds a BunkeiView by collecting four dependencies from their providers and passing them to the
 * module's provideBunkeiPresenter. The factory holds only the module and the providers. Each get
 * call resolves all four again and checks that the result is not null before returning it.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiPresenter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class ProvideDetailCFactory implements Factory<BunkeiView> {
  private final MinnaDetailModule module;

  private final Provider<BunkeiPresenter> firstProvider;

  private final Provider<Navigator> secondProvider;

  private final Provider<BunkeiAdapter> thirdProvider;

  private final Provider<PlayerView> fourthProvider;

  /**
   * Providers are stored unresolved, in the same order that get later passes them to the module:
   * presenter, navigator, adapter, player view.
   */
  public ProvideDetailCFactory(MinnaDetailModule module, Provider<BunkeiPresenter> firstProvider,
      Provider<Navigator> secondProvider, Provider<BunkeiAdapter> thirdProvider,
      Provider<PlayerView> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static Factory<BunkeiView> create(MinnaDetailModule module,
      Provider<BunkeiPresenter> firstProvider, Provider<Navigator> secondProvider,
      Provider<BunkeiAdapter> thirdProvider, Provider<PlayerView> fourthProvider) {
    return new ProvideDetailCFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Java evaluates arguments left to right, so the presenter is resolved first and the player view
   * last. An exception from any provider stops the call before the module runs, and a null result
   * throws a NullPointerException.
   */
  @Override public BunkeiView get() {
    BunkeiView bunkeiView = module.provideBunkeiPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    Preconditions.checkNotNull(bunkeiView, "Cannot return null from a non-@Nullable @Provides method");
    return bunkeiView;
  }
}
