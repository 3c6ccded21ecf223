/*
 * Injection helper for MinnaDetailBaseFragment. Injectors of subclasses in other packages call
 * injectDataManager to fill the base class's package-private field, which they cannot reach
 * directly.
 */
package ludo.app.nihongo.screen.minnadetail.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;

public final class BaseFragmentInjector implements MembersInjector<MinnaDetailBaseFragment> {
  @Override public void injectMembers(MinnaDetailBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }

  public static void injectDataManager(MinnaDetailBaseFragment instance,
      Provider<Navigator> dataManagerProvider) {
    // Calls get() once per injection, so the fragment keeps whatever instance the provider hands
    // out at that moment.
    instance.dataManager = dataManagerProvider.get();
  }
}
