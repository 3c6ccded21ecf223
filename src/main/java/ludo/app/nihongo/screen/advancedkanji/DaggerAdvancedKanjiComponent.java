/*
 * Wires the screen's object graph. The builder requires both the module and the app component,
 * initialize turns every binding into a provider, and inject writes the presenter into the
 * activity. The view, navigator, adapter, helper and presenter providers are wrapped in
 * DoubleCheck, so each is created at most once per component instance and then reused. Context and
 * content repository are looked up from the app component on every request. Because the activity
 * builds a new component in each onCreate, every activity instance gets its own presenter and
 * graph.
 */
package ludo.app.nihongo.screen.advancedkanji;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerAdvancedKanjiComponent implements AdvancedKanjiComponent {
  private Provider<AdvancedKanjiView> viewProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<FragmentTabAdapter> adapterProvider;
  private Provider<Context> contextProvider;
  private Provider<ContentRepository> helperSourceProvider;
  private Provider<AppPreferences> helperProvider;
  private Provider<AdvancedKanjiPresenter> presenterProvider;
  private MembersInjector<AdvancedKanjiActivity> advancedKanjiActivityMembersInjector;

  private DaggerAdvancedKanjiComponent(DaggerAdvancedKanjiComponentBuilder builder) {  
    initialize(builder);
  }

  public static DaggerAdvancedKanjiComponentBuilder builder() {  
    return new DaggerAdvancedKanjiComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they are when it is created,
   * so a provider must be assigned before any factory that uses it. Otherwise that factory would
   * hold null and fail on its first get.
   */
  private void initialize(final DaggerAdvancedKanjiComponentBuilder builder) {  
    this.viewProvider =
        DoubleCheck.provider(AdvancedKanjiViewFactory.create(builder.module));
    this.navigatorProvider =
        DoubleCheck.provider(AdvancedKanjiNavigatorFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(AdvancedKanjiAdapterFactory.create(builder.module));
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {  
            return Preconditions.checkNotNull(
                appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped, yet in practice read once, since only the cached helper provider asks for it.
    this.helperSourceProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {  
            return Preconditions.checkNotNull(
                appComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.helperProvider =
        DoubleCheck.provider(
            AdvancedKanjiHelperFactory.create(builder.module, helperSourceProvider));
    // Caching the presenter also fixes which adapter, navigator and helper it holds for this
    // component's lifetime.
    this.presenterProvider =
        DoubleCheck.provider(
            AdvancedKanjiPresenterFactory.create(
                builder.module,
                viewProvider,
                navigatorProvider,
                adapterProvider,
                contextProvider,
                helperProvider));
    this.advancedKanjiActivityMembersInjector =
        AdvancedKanjiActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AdvancedKanjiActivity activity) {  
    advancedKanjiActivityMembersInjector.injectMembers(activity);
  }

  public static final class DaggerAdvancedKanjiComponentBuilder {
    private AdvancedKanjiModule module;

    private AppComponent appComponent;

    private DaggerAdvancedKanjiComponentBuilder() {}

    /**
     * Both inputs are mandatory, and a missing one fails here with IllegalStateException naming
     * the absent type. The setters below already reject null with NullPointerException.
     */
    public AdvancedKanjiComponent build() {  
      if (module == null) {
        throw new IllegalStateException(AdvancedKanjiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvancedKanjiComponent(this);
    }

    public DaggerAdvancedKanjiComponentBuilder module(AdvancedKanjiModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAdvancedKanjiComponentBuilder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
