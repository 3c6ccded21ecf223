/*
 * Supplies the screen's pieces: a presenter over the content repository, a navigator bound to the
 * given fragment, a new adapter, and a view assembled from them. Each method creates a new object
 * per call; any reuse comes from the component that calls them.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class AdvancedKanjiModule {
    /**
     * Held for the module's lifetime and used only by provideNavigator.
     */
    private Fragment fragment;

    public AdvancedKanjiModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    AdvancedKanjiPresenter providePresenter(ContentRepository repository) {
        return new AdvancedKanjiPresenterImpl(repository);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(fragment);
    }

    @Provides
    AdvancedKanjiView provideView(AdvancedKanjiPresenter presenter, AdvancedKanjiAdapter adapter, Navigator navigator, Context context) {
        return new AdvancedKanjiViewImpl(presenter, adapter, navigator, context);
    }

    @Provides
    AdvancedKanjiAdapter provideAdapter() {
        return new AdvancedKanjiAdapter();
    }
}
