/*
 * Dagger members injector for SearchActivity: it holds the SearchBaseView provider, and each
 * injectMembers call assigns a newly fetched value to the activity's viewModel field.
 */
package ludo.app.nihongo.screen.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchBaseView> viewModelProvider;

    public SearchActivity_MembersInjector(Provider<SearchBaseView> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchBaseView> viewModelProvider) {
        return new SearchActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // A null activity fails before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModel = viewModelProvider.get();
    }
}
