/*
 * Builds the kanji detail screen's object graph from a KanjiDetailModule and an AppComponent, then
 * injects it into a KanjiDetailActivity. The Builder collects both inputs and build checks that
 * each was set. initialize then wires the providers in dependency order: repository first, then
 * presenter, navigator, adapter and preferences helper, then the view that needs all four, and
 * last the activity injector that needs the view. Each component instance holds its own providers,
 * so cached objects are shared only within one component.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerKanjiDetailComponent implements KanjiDetailComponent {
  private Provider<ContentRepository> repositoryProvider;

  private Provider<KanjiDetailPresenter> presenterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<KanjiDetailAdapter> adapterProvider;

  private Provider<AppPreferences> rxHelperProvider;

  private Provider<KanjiDetailView> viewProvider;

  private MembersInjector<KanjiDetailActivity> kanjiDetailActivityMembersInjector;

  private DaggerKanjiDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the repository from the AppComponent on every get and does not cache it; the null
    // check makes a null from contentRepository fail here rather than later inside the presenter
    // or preferences helper.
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

    // DoubleCheck wraps each factory so the first get creates the object and every later get on
    // this component returns that same instance; the presenter and the preferences helper both
    // read the one uncached repositoryProvider.
    this.presenterProvider =
        DoubleCheck.provider(PresenterFactory.create(builder.module, repositoryProvider));

    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.module));

    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(builder.module));

    this.rxHelperProvider = DoubleCheck.provider(RxHelperFactory.create(builder.module, repositoryProvider));

    // Assigned after the four providers it receives, because assigning it earlier would pass
    // still-null fields to ViewFactory.
    this.viewProvider =
        DoubleCheck.provider(
            ViewFactory.create(
                builder.module,
                presenterProvider,
                navigatorProvider,
                adapterProvider,
                rxHelperProvider));

    // Needs viewProvider already set, so this must stay the last step of initialize.
    this.kanjiDetailActivityMembersInjector =
        KanjiDetailActivity_MembersInjector.create(viewProvider);
  }

  @Override
  public void inject(KanjiDetailActivity kanjiDetailActivity) {
    kanjiDetailActivityMembersInjector.injectMembers(kanjiDetailActivity);
  }

  public static final class Builder {
    private KanjiDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and appComponent must be given before build, or an IllegalStateException names
     * the type that is missing.
     */
    public KanjiDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(KanjiDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKanjiDetailComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once, so build's own null check only catches a setter
     * that was never called.
     */
    public Builder module(KanjiDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
