/*
 * Wires the writing screen's object graph from a WritingModule and the app-wide AppComponent, both
 * passed in through the Builder. It builds providers for the repository, view, navigator, pager
 * adapter, preferences and presenter, then injects the presenter and view into a WritingActivity.
 * Every provider except the repository is wrapped in DoubleCheck, so each of those objects is
 * created once per component and then reused. The repository is fetched from AppComponent on every
 * request.
 */
package ludo.app.nihongo.screen.writing;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerWritingComponent implements WritingComponent {
  private Provider<ContentRepository> repositoryProvider;

  private Provider<WritingView> viewProvider;

  private Provider<Navigator> coreProvider;

  private Provider<WritingPagerAdapter> adapterProvider;

  private Provider<AppPreferences> utilsProvider;

  private Provider<WritingPresenter> presenterProvider;

  private MembersInjector<WritingActivity> writingActivityMembersInjector;

  private DaggerWritingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository comes from the parent component each time it is asked for, with no caching
    // here. A null from AppComponent fails with a NullPointerException.
    this.repositoryProvider = new Factory<ContentRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentRepository get() {
        ContentRepository instance = appComponent.contentRepository();
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each provider is created after the ones it depends on, because create captures those
    // provider references at this moment. The view and the preferences both read the repository.
    this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.appModule, repositoryProvider));
    this.coreProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(builder.appModule));
    this.adapterProvider = DoubleCheck.provider(ProvideAdapterFactory.create(builder.appModule));
    this.utilsProvider = DoubleCheck.provider(ProvideHelperFactory.create(builder.appModule, repositoryProvider));
    // Because viewProvider is DoubleCheck-wrapped, the presenter and the activity's view field
    // receive the same WritingView instance.
    this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(builder.appModule, viewProvider, coreProvider, adapterProvider, utilsProvider));
    this.writingActivityMembersInjector = WritingActivityMembersInjector.create(presenterProvider, viewProvider);
  }

  @Override
  public void inject(WritingActivity activity) {
    writingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WritingModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the missing type if either setter was skipped.
     * The setters themselves reject null, so a field that has been set is never null.
     */
    public WritingComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(WritingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWritingComponent(this);
    }

    public Builder appModule(WritingModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
