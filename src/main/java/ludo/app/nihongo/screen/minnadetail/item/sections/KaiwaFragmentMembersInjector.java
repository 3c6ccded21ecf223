/*
 * Dagger members injector for KaiwaFragment. injectMembers rejects null, then lets
 * BaseFragmentInjector fill the base fragment's field from the Navigator provider. After that it
 * assigns presenter, model and player from their providers. Each field gets whatever its
 * provider's get() returns at injection time.
 */
package ludo.app.nihongo.screen.minnadetail.item.sections;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class KaiwaFragmentMembersInjector implements MembersInjector<KaiwaFragment> {
    private final Provider<Navigator> sharedProvider;
    private final Provider<KaiwaPresenter> presenterProvider;
    private final Provider<KaiwaModel> modelProvider;
    private final Provider<PlayerView> playerProvider;

    public KaiwaFragmentMembersInjector(
            Provider<Navigator> sharedProvider,
            Provider<KaiwaPresenter> presenterProvider,
            Provider<KaiwaModel> modelProvider,
            Provider<PlayerView> playerProvider) {
        this.sharedProvider = sharedProvider;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
        this.playerProvider = playerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<KaiwaFragment> create(
            Provider<Navigator> sharedProvider,
            Provider<KaiwaPresenter> presenterProvider,
            Provider<KaiwaModel> modelProvider,
            Provider<PlayerView> playerProvider) {
        return new KaiwaFragmentMembersInjector(
                sharedProvider, presenterProvider, modelProvider, playerProvider);
    }

    @Override
    public void injectMembers(KaiwaFragment instance) {
        // A null fragment fails with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is injected first, then this fragment's own three fields.
        BaseFragmentInjector.injectDataManager(instance, sharedProvider);
        instance.presenter = presenterProvider.get();
        instance.model = modelProvider.get();
        instance.player = playerProvider.get();
    }

}
