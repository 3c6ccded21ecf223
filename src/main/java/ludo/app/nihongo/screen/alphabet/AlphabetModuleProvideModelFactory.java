/*
 * Dagger factory for the model. Each get resolves a ContentRepository, which provideModel wraps in
 * an AlphabetModelImpl, and throws a NullPointerException on a null result. A new model is built
 * per call, so each presenter built from these providers gets its own.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.data.ContentRepository;

public final class AlphabetModuleProvideModelFactory implements Factory<AlphabetModel> {

    private final AlphabetModule module;
    private final Provider<ContentRepository> provider;

    public AlphabetModuleProvideModelFactory(AlphabetModule module, Provider<ContentRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<AlphabetModel> create(AlphabetModule module, Provider<ContentRepository> provider) {
        return new AlphabetModuleProvideModelFactory(module, provider);
    }

    @Override
    public AlphabetModel get() {
        AlphabetModel result = module.provideModel(provider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
