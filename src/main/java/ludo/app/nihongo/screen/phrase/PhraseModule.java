/*
 * Supplies the phrase screen's objects. The navigator and the preferences object are built around
 * the activity passed in, and the data source is built over the repository. The view model takes
 * all three plus a Context. The module keeps the activity reference, so everything built from it
 * is tied to that one activity.
 */
package ludo.app.nihongo.screen.phrase;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

@SuppressWarnings("unused")
@Module
public class PhraseModule {
    private FragmentActivity activity;

    public PhraseModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public PhraseViewModel providePhraseViewModel(
            PhraseDataSource phraseDataSource,
            Navigator navigator,
            AppPreferences widgetController,
            Context context) {
        // Returns the concrete PhraseViewModelImpl, which PhraseActivity's cast relies on.
        return new PhraseViewModelImpl(phraseDataSource, navigator, widgetController, context);
    }

    @Provides
    public PhraseDataSource providePhraseDataSource(ContentRepository dataSource) {
        return new PhraseDataSourceImpl(dataSource);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    AppPreferences provideWidgetController(ContentRepository dataSource) {
        return new AppPreferences(activity, dataSource, 2);
    }

}
