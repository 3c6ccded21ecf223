/*
 * Builds a PlayerPresenter by passing the ContentRepository from its provider to
 * MondaiModule.provideRepository, and rejects a null result.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;

public final class MondaiRepositoryFactory implements Factory<PlayerPresenter> {
    private final MondaiModule module;
    private final Provider<ContentRepository> modelProvider;

    public MondaiRepositoryFactory(MondaiModule module, Provider<ContentRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PlayerPresenter get() {
        // Each get builds a new PlayerPresenterImpl. The component's DoubleCheck wrapper limits
        // this to one per component, shared by the player view.
        PlayerPresenter result = module.provideRepository(modelProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<PlayerPresenter> create(MondaiModule module, Provider<ContentRepository> modelProvider) {
        return new MondaiRepositoryFactory(module, modelProvider);
    }
}
