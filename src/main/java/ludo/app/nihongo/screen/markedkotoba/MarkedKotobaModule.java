/*
 * Makes the marked-words screen's parts, to be called as MarkedKotobaComponentImpl calls them: one
 * navigator, adapter and model, shared by the word-list presenter and the screen presenter. The
 * word-list presenter gets its own new MediaPlayer, and the screen presenter gets its own
 * AppPreferences built from the held activity and the repository.
 */
package ludo.app.nihongo.screen.markedkotoba;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModelImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.utils.audio.AppPreferences;

/**
 * The marked-words screen: the lesson word list (favourites only) under the screen's presenter.
 */
@Module
public class MarkedKotobaModule {

    /**
     * Used by the navigator and by the AppPreferences in providePresenter.
     */
    private FragmentActivity activity;

    public MarkedKotobaModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    public KotobaAdapter provideAdapter() {
        return new KotobaAdapter();
    }

    @Provides
    public KotobaModel provideKotobaModel(ContentRepository repository) {
        return new KotobaModelImpl(repository);
    }

    /**
     * Each call makes a new MediaPlayer. The declared type is KotobaPresenter, but the object is a
     * KotobaPresenter2, and MarkedKotobaActivity relies on that with a cast.
     */
    @Provides
    public KotobaPresenter provideKotobaPresenter(Context context, KotobaModel model, Navigator navigator, KotobaAdapter adapter) {
        return new KotobaPresenter2(context, model, navigator, adapter, new MediaPlayer());
    }

    /**
     * The view shares the model passed in, so it must be the same one given to the word-list
     * presenter.
     */
    @Provides
    public MarkedKotobaView provideView(ContentRepository repository, KotobaModel model) {
        return new MarkedKotobaView(repository, model);
    }

    @Provides
    public MarkedKotobaPresenter providePresenter(MarkedKotobaView view, Navigator navigator, KotobaAdapter adapter,
                                                  KotobaPresenter kotobaPresenter, Context context, ContentRepository repository) {
        // The AppPreferences is built from the held activity rather than the Context argument, so
        // it gets the activity and not the application. The Context is passed to the presenter on
        // its own.
        return new MarkedKotobaPresenter(view, navigator, adapter, kotobaPresenter, context, new AppPreferences(activity, repository, 2));
    }
}
