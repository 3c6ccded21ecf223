/*
 * Builds a MondaiPresenter from four providers by calling MondaiModule.providePresenter, and
 * rejects a null result.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class MondaiPresenterFactory implements Factory<MondaiPresenter> {
    private final MondaiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MondaiModel> modelProvider;
    private final Provider<RecyclerView.Adapter> questionAdapterProvider;
    /**
     * Supplies the PlayerView. The component passes its cached playerView provider here, so the
     * presenter and the fragment receive the same instance.
     */
    private final Provider<PlayerView> adapterProvider;

    public MondaiPresenterFactory(MondaiModule module, Provider<Context> contextProvider,
                                  Provider<MondaiModel> modelProvider, Provider<RecyclerView.Adapter> questionAdapterProvider,
                                  Provider<PlayerView> adapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.modelProvider = modelProvider;
        this.questionAdapterProvider = questionAdapterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MondaiPresenter get() {
        // Arguments are evaluated from left to right, so the context and model are obtained first.
        // For an unknown type, the question adapter provider then throws before providePresenter
        // runs.
        MondaiPresenter result = module.providePresenter(contextProvider.get(), modelProvider.get(), questionAdapterProvider
                .get(), adapterProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<MondaiPresenter> create(MondaiModule module, Provider<Context> contextProvider,
                                                  Provider<MondaiModel> modelProvider, Provider<RecyclerView.Adapter> questionAdapterProvider,
                                                  Provider<PlayerView> adapterProvider) {
        return new MondaiPresenterFactory(module, contextProvider, modelProvider, questionAdapterProvider, adapterProvider);
    }
}
