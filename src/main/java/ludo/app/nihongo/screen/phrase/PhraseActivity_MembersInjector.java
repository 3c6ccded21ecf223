/*
 * Sets PhraseActivity's viewModel field from a provider; the component keeps one instance and
 * calls injectMembers for each activity it fills.
 */
package ludo.app.nihongo.screen.phrase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhraseActivity_MembersInjector implements MembersInjector<PhraseActivity> {
    private final Provider<PhraseViewModel> viewModelProvider;

    public PhraseActivity_MembersInjector(Provider<PhraseViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<PhraseActivity> create(Provider<PhraseViewModel> viewModelProvider) {
        return new PhraseActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(PhraseActivity instance) {
        // Rejects null before the provider is touched, so no view model is created for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on each call; with the component's DoubleCheck provider, this returns
        // the same cached object.
        instance.viewModel = viewModelProvider.get();
    }
}
