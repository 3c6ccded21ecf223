/*
 * Builds the kanji screen's objects around one FragmentActivity. The Navigator, the tab adapter on
 * its support FragmentManager and AppPreferences all share that activity, and providePresenter
 * puts them together with the view and an AppComponent Context into a KanjiBasicPresenter.
 */
package ludo.app.nihongo.screen.kanjibasic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class BasicKanjiModule {

    /**
     * Set once in the constructor and read by every provider method that needs it, so each object
     * built from it is tied to that activity instance.
     */
    private FragmentActivity activity;

    public BasicKanjiModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public BasicKanjiPresenterBase providePresenter(
            BasicKanjiViewBase view,
            Navigator navigator,
            FragmentTabAdapter adapter,
            AppPreferences preferences,
            Context context) {
        return new KanjiBasicPresenter(
                view,
                navigator,
                adapter,
                preferences,
                context);
    }

    @Provides
    public BasicKanjiViewBase provideView(ContentRepository repository) {
        return new BasicKanjiView(repository);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    public FragmentTabAdapter provideAdapter() {
        // The adapter uses this activity's support FragmentManager, so the lesson fragments added
        // to it belong to this activity.
        return new FragmentTabAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    AppPreferences provideHelper(ContentRepository repository) {
        return new AppPreferences(activity, repository, 2);
    }
}
