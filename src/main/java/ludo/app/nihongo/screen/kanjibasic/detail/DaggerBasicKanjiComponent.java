package ludo.app.nihongo.screen.kanjibasic.detail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

/**
 * Component for one kanji screen. The interactor, adapter, router and presenter are created once
 * each per component.
 */
public final class DaggerBasicKanjiComponent implements BasicKanjiComponent {
  private Provider<Context> contextProvider;

  private Provider<ContentRepository> repositoryProvider;

  private Provider<BasicKanjiInteractor> interactorProvider;

  private Provider<KanjiResultAdapter> adapterProvider;

  private Provider<Navigator> routerProvider;

  private Provider<BasicKanjiPresenter> presenterProvider;

  private MembersInjector<BasicKanjiFragment> fragmentInjector;

  private DaggerBasicKanjiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the context from the app component on every call and rejects null.
    this.contextProvider =
        new dagger.a.b_2<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context context = appComponent.getContext();
            dagger.a.d_2.a(context, "Cannot return null from a non-@Nullable component method");
            return context;
          }
        };

    this.repositoryProvider =
        new dagger.a.b_2<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            ContentRepository repository = appComponent.getContentRepository();
            dagger.a.d_2.a(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
          }
        };

    // Wrapping in the scoped provider lets the fragment and the presenter share one interactor.
    this.interactorProvider =
        dagger.a.a_2.a(
            BasicKanjiInteractorFactory.create(builder.module, repositoryProvider));

    // The adapter is also shared, so the presenter and the binding refer to one list.
    this.adapterProvider = dagger.a.a_2.a(BasicKanjiAdapterFactory.create(builder.module));

    this.routerProvider = dagger.a.a_2.a(RouterFactory.create(builder.module));

    this.presenterProvider =
        dagger.a.a_2.a(
            BasicKanjiPresenterFactory.create(
                builder.module,
                contextProvider,
                interactorProvider,
                adapterProvider,
                routerProvider));

    // Built last, because it needs the scoped presenter and interactor providers.
    this.fragmentInjector =
        BasicKanjiFragmentMembersInjector.create(presenterProvider, interactorProvider);
  }

  @Override
  public void inject(BasicKanjiFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BasicKanjiModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module and the app component are both required, and build fails fast if either is
     * missing.
     */
    public BasicKanjiComponent build() {
      if (module == null) {
        throw new IllegalStateException(BasicKanjiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBasicKanjiComponent(this);
    }

    public Builder setModule(BasicKanjiModule module) {
      dagger.a.d_2.a(module);
      this.module = module;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      dagger.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
