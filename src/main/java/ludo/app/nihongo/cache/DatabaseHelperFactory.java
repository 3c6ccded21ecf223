/*
 * Builds DatabaseHelper instances for Dagger: each get call constructs a new helper from the
 * current Context provider value, then runs the members injector on it before returning it.
 */
package ludo.app.nihongo.cache;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public DatabaseHelperFactory(
      MembersInjector<DatabaseHelper> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DatabaseHelper(contextProvider.get()));
  }

  /**
   * Static entry point that only wraps the two providers; nothing is created until get is called.
   */
  public static Factory<DatabaseHelper> create(
      MembersInjector<DatabaseHelper> membersInjector, Provider<Context> contextProvider) {
    return new DatabaseHelperFactory(membersInjector, contextProvider);
  }
}
