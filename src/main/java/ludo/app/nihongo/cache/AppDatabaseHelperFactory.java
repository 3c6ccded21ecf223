/*
 * Supplies AppDatabaseHelper instances to Dagger. Every get() builds a new helper with the Context
 * from contextProvider and runs membersInjector on it before returning it; create() is a static
 * route to the constructor.
 */
package ludo.app.nihongo.cache;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppDatabaseHelperFactory implements Factory<AppDatabaseHelper> {
  private final MembersInjector<AppDatabaseHelper> membersInjector;

  private final Provider<Context> contextProvider;

  public AppDatabaseHelperFactory(
      MembersInjector<AppDatabaseHelper> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabaseHelper get() {
    // The constructor runs first, and member injection is then applied to the finished helper.
    return (AppDatabaseHelper) MembersInjectors.injectMembers(
        membersInjector, new AppDatabaseHelper(contextProvider.get()));
  }

  public static Factory<AppDatabaseHelper> create(
      MembersInjector<AppDatabaseHelper> membersInjector,
      Provider<Context> contextProvider) {
    return new AppDatabaseHelperFactory(membersInjector, contextProvider);
  }
}
