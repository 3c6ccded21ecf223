/*
 * Supplies the screen's Navigator from BasicKanjiModule.provideNavigator and fails with a
 * NullPointerException on null; wrapped in DoubleCheck, it yields one Navigator per component.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.base.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
    private final BasicKanjiModule module;

    public NavigatorFactory(BasicKanjiModule module) {
        this.module = module;
    }

    public static Factory<Navigator> create(BasicKanjiModule module) {
        return new NavigatorFactory(module);
    }

    @Override
    public Navigator get() {
        return (Navigator) Preconditions.checkNotNull(this.module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
