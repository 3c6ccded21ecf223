/*
 * Members injector that sets ReferenceActivity's package-visible presenter field from a provider.
 * The component creates it over its cached presenter provider.
 */
package ludo.app.nihongo.screen.reference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferenceActivity_MembersInjector implements MembersInjector<ReferenceActivity> {

  private final Provider<ReferencePresenter> provider;

  public ReferenceActivity_MembersInjector(Provider<ReferencePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ReferenceActivity> create(Provider<ReferencePresenter> provider) {
    return new ReferenceActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ReferenceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so the field must stay non-private and in this package.
    instance.presenter = provider.get();
  }
}
