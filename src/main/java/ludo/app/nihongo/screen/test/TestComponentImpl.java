/*
 * Wires the test screen's objects. The builder takes a TestModule and an AppComponent. initialize
 * chains providers so the controller receives the presenter, navigator, pager adapter, preferences
 * helper and context, and inject then passes the controller and presenter to the activity.
 * Presenter, navigator, adapter, helper and controller are wrapped in DoubleCheck, so each is
 * built at most once per component. As a result, the activity's presenter field holds the same
 * object the controller holds.
 */
package ludo.app.nihongo.screen.test;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class TestComponentImpl implements TestComponent {
  private Provider<ContentRepository> repositoryProvider;

  private Provider<TestPresenter> providePresenterProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<TestPagerAdapter> provideAdapterProvider;

  private Provider<AppPreferences> provideHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<TestController> provideControllerProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private TestComponentImpl(Builder builder) {

    initialize(builder);
  }


  /**
   * Each create call captures the provider fields as they stand, so every provider is assigned
   * before the ones that depend on it. Reordering would hand null to a factory and fail at its
   * first get.
   */
  private void initialize(final Builder builder) {
    // The repository and context providers are not memoized: each get asks the app component
    // again, and a null answer throws NullPointerException.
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

    this.providePresenterProvider =
        DoubleCheck.provider(TestPresenterFactory.create(builder.module, repositoryProvider));

    this.provideNavigatorProvider = DoubleCheck.provider(TestNavigatorFactory.create(builder.module));

    this.provideAdapterProvider = DoubleCheck.provider(TestAdapterFactory.create(builder.module));

    // The presenter and the helper share this repository provider, so both receive whatever the
    // app component returns from contentRepository.
    this.provideHelperProvider =
        DoubleCheck.provider(TestHelperFactory.create(builder.module, repositoryProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last among the providers because it consumes five of them. Nothing is built at this
    // point; the controller and its dependencies are made on the first get, during inject.
    this.provideControllerProvider =
        DoubleCheck.provider(
            TestControllerFactory.create(
                builder.module,
                providePresenterProvider,
                provideNavigatorProvider,
                provideAdapterProvider,
                provideHelperProvider,
                contextProvider));

    this.testActivityMembersInjector =
        TestActivityMembersInjector.create(provideControllerProvider, providePresenterProvider);
  }

  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TestModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing value throws IllegalStateException naming its
     * type.
     */
    public TestComponent build() {
      if (module == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TestComponentImpl(this);
    }

    /**
     * The setters reject null immediately with NullPointerException, so build only ever sees an
     * unset value, never an explicit null.
     */
    public Builder setModule(TestModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
