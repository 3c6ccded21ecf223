/*
 * Fills MinnaActivity's presenter field from a provider, throwing NullPointerException with a
 * clear message for a null activity.
 */
package ludo.app.nihongo.screen.minna;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinnaActivityMembersInjector implements MembersInjector<MinnaActivity> {
    private final Provider<MinnaBasePresenter> presenterProvider;

    public MinnaActivityMembersInjector(Provider<MinnaBasePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MinnaActivity> create(
            Provider<MinnaBasePresenter> presenterProvider) {
        return new MinnaActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MinnaActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, so this class must stay in the activity's
        // package.
        instance.presenter = presenterProvider.get();
    }
}
