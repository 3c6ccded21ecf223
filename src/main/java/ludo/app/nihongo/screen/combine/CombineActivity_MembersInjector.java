/*
 * Fills the injected field of a CombineActivity: injectMembers takes one CombineView from the held
 * provider and stores it in the activity's viewModel field. The component's inject method
 * delegates to this.
 */
package ludo.app.nihongo.screen.combine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombineActivity_MembersInjector implements MembersInjector<CombineActivity> {
    private final Provider<CombineView> presenterProvider;

    public CombineActivity_MembersInjector(Provider<CombineView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CombineActivity combineActivity) {
        // A null activity fails here with an explicit message, before the provider is asked for
        // anything.
        if (combineActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        combineActivity.viewModel = this.presenterProvider.get();
    }

    public static MembersInjector<CombineActivity> create(Provider<CombineView> provider) {
        return new CombineActivity_MembersInjector(provider);
    }
}
