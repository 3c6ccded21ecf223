/*
 * Wires the kanji list screen's object graph from a BasicKanjiModule and an AppComponent. The
 * builder must receive both before build. initialize then creates providers in dependency order
 * and wraps the interactor, adapter, navigator and presenter in DoubleCheck, so each is built once
 * per component, while context and repository requests go to AppComponent every time. inject
 * copies the cached presenter and interactor into the fragment's fields.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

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

  /**
   * Order matters: each provider must exist before any factory that takes it is created, because
   * the factories store the provider references passed to create.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context context = appComponent.context();
            // A null from AppComponent raises NullPointerException at the first get, not at build.
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
          }
        };

    this.repositoryProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            ContentRepository repository = appComponent.contentRepository();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
          }
        };

    // With DoubleCheck, the first get builds the interactor and later gets return it, so the
    // presenter and the fragment share one instance.
    this.interactorProvider =
        DoubleCheck.provider(
            BasicKanjiInteractorFactory.create(builder.module, repositoryProvider));

    this.adapterProvider = DoubleCheck.provider(BasicKanjiAdapterFactory.create(builder.module));

    this.routerProvider = DoubleCheck.provider(RouterFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(
            BasicKanjiPresenterFactory.create(
                builder.module,
                contextProvider,
                interactorProvider,
                adapterProvider,
                routerProvider));

    // The injector is not cached itself; it pulls from the cached providers on each injection.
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

    public BasicKanjiComponent build() {
      // Both inputs are checked at build, so a missing one fails early with an
      // IllegalStateException that names the class.
      if (module == null) {
        throw new IllegalStateException(BasicKanjiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBasicKanjiComponent(this);
    }

    public Builder setModule(BasicKanjiModule module) {
      // Null is rejected at once with NullPointerException.
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
