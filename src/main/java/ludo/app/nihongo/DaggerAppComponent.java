/*
 * Builds the app-wide object graph from three modules. The Builder collects the modules, build
 * checks them, and the constructor runs initialize once, which chains factories from the Context
 * up to the repository. Only the repository provider is wrapped in DoubleCheck; the rest are plain
 * providers. Call builder(), set an AppModule, then call build; screen components then read
 * context() and contentRepository().
 */
package ludo.app.nihongo;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.cache.AppDatabaseHelper;
import ludo.app.nihongo.cache.AppDatabaseHelperFactory;
import ludo.app.nihongo.cache.DatabaseHelper;
import ludo.app.nihongo.cache.DatabaseHelperFactory;
import ludo.app.nihongo.cache.FileCache;
import ludo.app.nihongo.cache.FileCacheFactory;
import ludo.app.nihongo.cache.PreferenceStore;
import ludo.app.nihongo.cache.PreferenceStoreFactory;
import ludo.app.nihongo.cache.QueryCallables;
import ludo.app.nihongo.cache.QueryCallablesFactory;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.RepositoryModule;
import ludo.app.nihongo.data.RepositoryModuleFactory;
import ludo.app.nihongo.data.search.SearchRepository;
import ludo.app.nihongo.data.search.SearchRepositoryFactory;
import ludo.app.nihongo.data.search.network.SearchApi;
import ludo.app.nihongo.data.search.network.SearchApiModule;
import ludo.app.nihongo.data.search.network.SearchApiModuleFactory;
import ludo.app.nihongo.repository.AppRepository;
import ludo.app.nihongo.repository.AppRepositoryFactory;

/**
 * Wires the application graph. The repository provider is memoized with DoubleCheck, so the app
 * has one ContentRepository, and with it one pair of database helpers and one download client.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because context() returns from it, and four factories in initialize read it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Every contentRepository() call, from every screen component, reads through this provider.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * The constructor is private, so a component can only come from Builder.build, after its module
   * checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * provideContextProvider must be assigned first, because the factories below read that field.
   * Nothing is created in this method; it only links providers, and the locals stay reachable
   * afterwards only through the repository provider.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    Provider<Gson> provideGsonProvider = AppModule_ProvideGsonFactory.create(builder.appModule);

    // The no-op members injectors mean the helpers get no field injection, only the Context.
    Provider<DatabaseHelper> databaseHelperProvider =
        DatabaseHelperFactory.create(
            MembersInjectors.<DatabaseHelper>noOp(), provideContextProvider);

    Provider<AppDatabaseHelper> appDatabaseHelperProvider =
        AppDatabaseHelperFactory.create(
            MembersInjectors.<AppDatabaseHelper>noOp(), provideContextProvider);

    // The query callables take both database helper providers.
    Provider<QueryCallables> queryCallablesProvider =
        QueryCallablesFactory.create(databaseHelperProvider, appDatabaseHelperProvider);

    Provider<FileCache> fileCacheProvider = FileCacheFactory.create(provideContextProvider);

    Provider<PreferenceStore> preferenceStoreProvider =
        PreferenceStoreFactory.create(provideContextProvider, provideGsonProvider);

    // The local repository takes the query, file cache and preference store providers; it does not
    // use the Gson directly.
    Provider<AppRepository> appRepositoryProvider =
        AppRepositoryFactory.create(
            queryCallablesProvider, fileCacheProvider, preferenceStoreProvider);

    // The search branch uses only the search API module and does not depend on the Context.
    Provider<SearchApi> provideSearchApiProvider =
        SearchApiModuleFactory.create(builder.searchApiModule);

    Provider<SearchRepository> searchRepositoryProvider =
        SearchRepositoryFactory.create(provideSearchApiProvider);

    // DoubleCheck creates the wrapped repository on the first get and keeps it, and concurrent
    // first callers still get one instance. The app and search repositories, and everything under
    // them, are created at that first get, not here.
    this.provideContentRepositoryProvider =
        DoubleCheck.provider(RepositoryModuleFactory.create(
            builder.repositoryModule, appRepositoryProvider, searchRepositoryProvider));
  }

  /**
   * NihongoApplication builds the AppModule with itself, so this returns the Application, not an
   * activity.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * The first call builds the whole repository chain; later calls return the same object.
   */
  @Override
  public ContentRepository contentRepository() {
    return provideContentRepositoryProvider.get();
  }

  /**
   * Each setter rejects null at once, so a missing module is only noticed in build.
   */
  public static final class Builder {
    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private SearchApiModule searchApiModule;

    private Builder() {
    }

    /**
     * The app module is mandatory; the two modules without arguments are made when not set.
     */
    public AppComponent build() {
      // There is no default here, because AppModule needs the Application in its constructor.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (searchApiModule == null) {
        this.searchApiModule = new SearchApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException here instead of leaving the field unset.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder searchApiModule(SearchApiModule searchApiModule) {
      this.searchApiModule = Preconditions.checkNotNull(searchApiModule);
      return this;
    }
  }
}
