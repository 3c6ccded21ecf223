/*
 * Wraps MondaiModule.provideQuestionAdapter as a provider for the component.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

/**
 * Supplies the question adapter for the module's type.
 */
public final class QuestionAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final MondaiModule module;

    public QuestionAdapterFactory(MondaiModule module) {
        this.module = module;
    }

    @Override
    public RecyclerView.Adapter get() {
        // Each get builds a new adapter. DaggerMondaiComponent caches it, so one component yields
        // a single adapter, which the presenter uses.
        RecyclerView.Adapter result = module.provideQuestionAdapter();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<RecyclerView.Adapter> create(MondaiModule module) {
        return new QuestionAdapterFactory(module);
    }
}
