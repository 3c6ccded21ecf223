/*
 * Supplies the tab adapter by calling BasicKanjiModule.provideAdapter on each get and rejecting a
 * null result with a NullPointerException; DaggerBasicKanjiComponent wraps it in DoubleCheck, so
 * one component gets one adapter.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ludo.app.nihongo.domain.FragmentTabAdapter;

public final class LessonAdapterFactory implements Factory<FragmentTabAdapter> {
    private final BasicKanjiModule module;

    public LessonAdapterFactory(BasicKanjiModule module) {
        this.module = module;
    }

    public static Factory<FragmentTabAdapter> create(BasicKanjiModule module) {
        return new LessonAdapterFactory(module);
    }

    @Override
    public FragmentTabAdapter get() {
        return (FragmentTabAdapter) Preconditions.checkNotNull(this.module.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
