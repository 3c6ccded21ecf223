/*
 * Supplies the Navigator by calling SearchModule.provideNavigator on every get(). It has no
 * dependencies of its own, and a null Navigator makes checkNotNull throw a NullPointerException.
 */
package ludo.app.nihongo.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ludo.app.nihongo.base.Navigator;

public final class SettingsFactory implements Factory<Navigator> {
    private final SearchModule module;

    public SettingsFactory(SearchModule module) {
        this.module = module;
    }

    public static Factory<Navigator> create(SearchModule module) {
        return new SettingsFactory(module);
    }

    @Override
    public Navigator get() {
        return Preconditions.checkNotNull(this.module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
