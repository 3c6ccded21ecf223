/*
 * Builds the MinnaDetailPresenter. It resolves five dependencies, including an Android Context and
 * AppPreferences, and passes them to the module's providePresenter. The factory stores only the
 * module and the five providers, resolves all of them on every get call, and throws if the module
 * returns null. The parameter order in the constructor, in create and in the module call must stay
 * aligned with the module method's parameters.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class ProvideDetailFFactory implements Factory<MinnaDetailPresenter> {
  private final MinnaDetailModule module;

  private final Provider<MinnaDetailView> firstProvider;

  private final Provider<Navigator> secondProvider;

  private final Provider<FragmentTabAdapter> thirdProvider;

  /**
   * Supplies the Android Context that becomes the fourth argument to providePresenter.
   */
  private final Provider<Context> contextProvider;

  /**
   * The fifth argument, passed after the context.
   */
  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so building the factory has no side
   * effects on the dependencies.
   */
  public ProvideDetailFFactory(MinnaDetailModule module, Provider<MinnaDetailView> firstProvider,
      Provider<Navigator> secondProvider, Provider<FragmentTabAdapter> thirdProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<MinnaDetailPresenter> create(MinnaDetailModule module,
      Provider<MinnaDetailView> firstProvider, Provider<Navigator> secondProvider,
      Provider<FragmentTabAdapter> thirdProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ProvideDetailFFactory(module, firstProvider, secondProvider, thirdProvider, contextProvider, preferencesProvider);
  }

  /**
   * Arguments are resolved left to right: view, navigator, tab adapter, context, then preferences.
   * A provider that throws stops the call before the module is reached, and a null presenter
   * throws a NullPointerException.
   */
  @Override public MinnaDetailPresenter get() {
    MinnaDetailPresenter minnaDetailPresenter = module.providePresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get(), contextProvider.get(), preferencesProvider.get());
    Preconditions.checkNotNull(minnaDetailPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return minnaDetailPresenter;
  }
}
