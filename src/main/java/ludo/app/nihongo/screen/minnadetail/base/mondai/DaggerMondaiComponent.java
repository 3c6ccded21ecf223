/*
 * Assembles the mondai screen's objects and injects them into MondaiFragment. The Builder requires
 * a MondaiModule and an AppComponent. initialize then chains providers so that the view gets a
 * context and repository from AppComponent, plus a presenter, tab adapter and navigator from the
 * module. Navigator, presenter, adapter and view are each wrapped in DoubleCheck, so one instance
 * of each is made per component. Every get of the navigator provider therefore yields the same
 * Navigator, whether it happens for the view or through the fragment injector.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class DaggerMondaiComponent implements MondaiComponent {
  private Provider<Navigator> navigatorProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentRepository> repositoryProvider;

  private Provider<MondaiPresenter> presenterProvider;

  private Provider<MondaiView> viewProvider;

  /**
   * Writes the navigator and view into the fragment; it is built last because it needs both of
   * those providers.
   */
  private MembersInjector<MondaiFragment> membersInjector;

  private Provider<FragmentTabAdapter> helperProvider;

  private DaggerMondaiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before a later factory receives it. Java
   * passes the field's current value, so building presenterProvider before repositoryProvider
   * would hand it null.
   */
  private void initialize(final Builder builder) {

    this.navigatorProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.mondaiModule));

    // Unlike the module providers, this one is not cached: every get asks AppComponent again and
    // turns a null result into a NullPointerException.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.context();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.repositoryProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            ContentRepository provided = appComponent.contentRepository();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.presenterProvider =
        DoubleCheck.provider(ProvidePresenterFactory.create(builder.mondaiModule, repositoryProvider));

    this.helperProvider = DoubleCheck.provider(ProvideHelperFactory.create(builder.mondaiModule));

    this.viewProvider =
        DoubleCheck.provider(
            ProvideViewFactory.create(
                builder.mondaiModule,
                contextProvider,
                presenterProvider,
                helperProvider,
                navigatorProvider));

    this.membersInjector =
        MondaiFragmentMembersInjector.create(navigatorProvider, viewProvider);
  }

  @Override
  public void inject(MondaiFragment mondaiFragment) {
    membersInjector.injectMembers(mondaiFragment);
  }

  /**
   * Both setters reject null at once. build then throws IllegalStateException naming whichever
   * dependency was never set, checking the module first.
   */
  public static final class Builder {
    private MondaiModule mondaiModule;

    private AppComponent appComponent;

    private Builder() {}

    public MondaiComponent build() {
      if (mondaiModule == null) {
        throw new IllegalStateException(MondaiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMondaiComponent(this);
    }

    public Builder mondaiModule(MondaiModule mondaiModule) {
      this.mondaiModule = Preconditions.checkNotNull(mondaiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
