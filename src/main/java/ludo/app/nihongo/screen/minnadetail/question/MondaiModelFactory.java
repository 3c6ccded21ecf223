/*
 * Produces a MondaiModel by passing the ContentRepository from its provider to
 * MondaiModule.provideMondaiModel.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class MondaiModelFactory implements Factory<MondaiModel> {
    private final MondaiModule module;
    private final Provider<ContentRepository> modelProvider;

    public MondaiModelFactory(MondaiModule module, Provider<ContentRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MondaiModel get() {
        // Each get fetches the repository and calls the module again, and caching is left to the
        // DoubleCheck wrapper in DaggerMondaiComponent. A null result becomes an exception at
        // once.
        MondaiModel result = module.provideMondaiModel(modelProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<MondaiModel> create(MondaiModule module, Provider<ContentRepository> modelProvider) {
        return new MondaiModelFactory(module, modelProvider);
    }
}
