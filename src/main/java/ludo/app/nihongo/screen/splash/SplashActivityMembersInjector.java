/*
 * Sets the splash activity's router field from a router provider each time injectMembers runs.
 */
package ludo.app.nihongo.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashRouter> mRouterProvider;

  public SplashActivityMembersInjector(Provider<SplashRouter> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashRouter> mRouterProvider) {
    return new SplashActivityMembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether a call yields a new router depends on the provider; the component passes a memoizing
    // one, so one component hands out one router.
    instance.router = mRouterProvider.get();
  }

}
