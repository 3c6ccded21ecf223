/*
 * Fills the two injected fields of a MondaiFragment from their providers.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class MondaiFragment_MembersInjector implements MembersInjector<MondaiFragment> {
    private final Provider<MondaiPresenter> presenterProvider;
    private final Provider<PlayerView> controllerProvider;

    public MondaiFragment_MembersInjector(Provider<MondaiPresenter> presenterProvider,
                                          Provider<PlayerView> controllerProvider) {
        this.presenterProvider = presenterProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public void injectMembers(MondaiFragment instance) {
        // A null fragment is refused before any provider is called, so nothing is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, so they must stay accessible from this package.
        // Because the providers are cached by the component, injecting again yields the same
        // instances.
        instance.presenter = presenterProvider.get();
        instance.controller = controllerProvider.get();
    }

    public static MembersInjector<MondaiFragment> create(Provider<MondaiPresenter> presenterProvider,
                                                         Provider<PlayerView> controllerProvider) {
        return new MondaiFragment_MembersInjector(presenterProvider, controllerProvider);
    }
}
