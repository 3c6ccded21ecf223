/*
 * Dagger members injector for KotobaFragment. After a null check it fills the base fragment's
 * field from the Navigator provider through BaseFragmentInjector, then sets the presenter and
 * model fields from their providers.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.base.BaseFragmentInjector;

public final class KotobaFragmentMembersInjector implements MembersInjector<KotobaFragment> {
    private final Provider<Navigator> sharedProvider;
    private final Provider<KotobaPresenter> presenterProvider;
    private final Provider<KotobaModel> modelProvider;

    public KotobaFragmentMembersInjector(
            Provider<Navigator> sharedProvider,
            Provider<KotobaPresenter> presenterProvider,
            Provider<KotobaModel> modelProvider) {
        this.sharedProvider = sharedProvider;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<KotobaFragment> create(
            Provider<Navigator> sharedProvider,
            Provider<KotobaPresenter> presenterProvider,
            Provider<KotobaModel> modelProvider) {
        return new KotobaFragmentMembersInjector(
                sharedProvider, presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(KotobaFragment instance) {
        // A null fragment fails with NullPointerException before any provider's get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs first, then this fragment's two fields.
        BaseFragmentInjector.injectDataManager(instance, sharedProvider);
        instance.presenter = presenterProvider.get();
        instance.model = modelProvider.get();
    }

}
