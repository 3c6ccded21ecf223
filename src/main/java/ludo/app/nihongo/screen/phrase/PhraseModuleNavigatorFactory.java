/*
 * Turns PhraseModule.provideNavigator into a Factory. Each get builds a fresh navigator and throws
 * NullPointerException on a null result, leaving caching to the component's DoubleCheck wrapper.
 */
package ludo.app.nihongo.screen.phrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class PhraseModuleNavigatorFactory implements Factory<Navigator> {
    private final PhraseModule phraseModule;

    public PhraseModuleNavigatorFactory(PhraseModule module) {
        this.phraseModule = module;
    }

    public static Factory<Navigator> create(PhraseModule module) {
        return new PhraseModuleNavigatorFactory(module);
    }

    @Override
    public Navigator get() {
        return Preconditions.checkNotNull(
                phraseModule.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
