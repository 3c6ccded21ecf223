/*
 * Sets the activity's package-private presenter field from a provider, which is why the class sits
 * in the same package. A null activity is rejected with a NullPointerException before the provider
 * is used.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlphabetActivityInjector implements MembersInjector<AlphabetActivity> {

    private final Provider<AlphabetPresenter> presenterProvider;

    public AlphabetActivityInjector(Provider<AlphabetPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlphabetActivity> create(Provider<AlphabetPresenter> presenterProvider) {
        return new AlphabetActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AlphabetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again.
        instance.presenter = presenterProvider.get();
    }
}
