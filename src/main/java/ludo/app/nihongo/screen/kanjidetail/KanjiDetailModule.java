/*
 * Tells the injector how to make each part of the kanji detail screen; the view is assembled from
 * the presenter, navigator, adapter and preferences helper that the other methods create. Every
 * provide method returns a new object on each call, and any reuse comes from the component's
 * caching.
 */
package ludo.app.nihongo.screen.kanjidetail;

import android.support.v4.app.FragmentActivity;
import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class KanjiDetailModule {
    /**
     * The same activity goes to both the navigator and the preferences helper, so both act on the
     * screen that built this module.
     */
    private FragmentActivity activity;

    public KanjiDetailModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public KanjiDetailView provideView(KanjiDetailPresenter presenter, Navigator navigator, KanjiDetailAdapter kanjiDetailAdapter, AppPreferences rxHelper) {
        return new KanjiDetailViewImpl(presenter, navigator, kanjiDetailAdapter, rxHelper);
    }

    @Provides
    public KanjiDetailPresenter providePresenter(ContentRepository repository) {
        return new KanjiDetailPresenterImpl(repository);
    }

    @Provides
    public KanjiDetailAdapter provideAdapter() {
        return new KanjiDetailAdapter();
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    AppPreferences provideRxHelper(ContentRepository contentRepository) {
        return new AppPreferences(activity, contentRepository, 2);
    }
}
