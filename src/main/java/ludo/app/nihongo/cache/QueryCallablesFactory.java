/*
 * Supplies QueryCallables to Dagger, pulling a DatabaseHelper and an AppDatabaseHelper from their
 * providers each time get runs.
 */
package ludo.app.nihongo.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryCallablesFactory implements Factory<QueryCallables> {
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<AppDatabaseHelper> daoProvider;

  public QueryCallablesFactory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<AppDatabaseHelper> daoProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public QueryCallables get() {
    // Whether those providers hand back shared or new instances is up to them; this factory always
    // builds a new QueryCallables.
    return new QueryCallables(databaseHelperProvider.get(), daoProvider.get());
  }

  public static Factory<QueryCallables> create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<AppDatabaseHelper> daoProvider) {
    return new QueryCallablesFactory(databaseHelperProvider, daoProvider);
  }
}
