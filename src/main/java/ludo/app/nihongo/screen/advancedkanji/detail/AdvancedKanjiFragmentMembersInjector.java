/*
 * Fills a fragment's view and presenter fields from two providers. When those providers cache
 * their objects, as the component's do, repeated injection reuses the same instances.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} implementation for {@link AdvancedKanjiFragment}. */
public final class AdvancedKanjiFragmentMembersInjector
        implements MembersInjector<AdvancedKanjiFragment> {
    private final Provider<AdvancedKanjiView> viewProvider;
    private final Provider<AdvancedKanjiPresenter> presenterProvider;

    public AdvancedKanjiFragmentMembersInjector(
            Provider<AdvancedKanjiView> viewProvider,
            Provider<AdvancedKanjiPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdvancedKanjiFragment> create(
            Provider<AdvancedKanjiView> viewProvider,
            Provider<AdvancedKanjiPresenter> presenterProvider) {
        return new AdvancedKanjiFragmentMembersInjector(viewProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AdvancedKanjiFragment instance) {
        // A null target fails with a NullPointerException before any provider is asked for an
        // object.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, so they must stay accessible from this package and
        // cannot be private.
        instance.view = viewProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
