/*
 * Wires the splash screen's objects. The builder collects a SplashModule and an AppComponent.
 * initialize chains providers from the repository to the presenter, and from the presenter and
 * navigator to the router. inject then hands the router to the activity. Presenter, navigator and
 * router are each wrapped in DoubleCheck, so one component builds each at most once, and every
 * later get returns that same object.
 */
package ludo.app.nihongo.screen.splash;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

public final class SplashComponentImpl implements SplashComponent {
  private Provider<ContentRepository> repositoryProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<SplashRouter> provideRouterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private SplashComponentImpl(Builder builder) {

    initialize(builder);
  }


  /**
   * Each create call captures the provider fields as they stand at that moment, so a provider must
   * be assigned before anything that depends on it. Swapping two steps would pass null to a
   * factory and fail at its first get.
   */
  private void initialize(final Builder builder) {
    // This provider is not memoized: each get asks the app component again, and a null answer
    // throws NullPointerException with the message below.
    this.repositoryProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            return Preconditions.checkNotNull(
                appComponent.contentRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(
        builder.module, repositoryProvider));

    this.provideNavigatorProvider = DoubleCheck.provider(SplashNavigatorFactory.create(builder.module));

    // The router factory takes the memoized presenter and navigator, so the router shares the
    // single presenter and navigator this component holds.
    this.provideRouterProvider =
        DoubleCheck.provider(SplashRouterFactory.create(
            builder.module, providePresenterProvider, provideNavigatorProvider));

    this.splashActivityMembersInjector =
        SplashActivityMembersInjector.create(provideRouterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first; a missing value throws IllegalStateException naming the
     * absent type.
     */
    public SplashComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    /**
     * The setters reject null right away with NullPointerException, so build only ever sees a
     * missing value, never an explicit null.
     */
    public Builder setModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
