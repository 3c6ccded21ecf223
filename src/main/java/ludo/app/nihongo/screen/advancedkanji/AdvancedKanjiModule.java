/*
 * Binds this screen's view, navigator, tab adapter, preferences helper and presenter, all tied to
 * the activity passed in. Each provider method constructs a fresh object, and the presenter method
 * receives the others as its arguments.
 */
package ludo.app.nihongo.screen.advancedkanji;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class AdvancedKanjiModule {

    /**
     * Shared by the navigator, the adapter's fragment manager and the helper, so all three act on
     * this one activity.
     */
    private FragmentActivity activity;

    public AdvancedKanjiModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    AdvancedKanjiView provideView() {
        return new AdvancedKanjiViewImpl();
    }

    @Provides
    Navigator provideNavigator() {
        //noinspection unchecked
        return new Navigator<>(activity);
    }

    @Provides
    FragmentTabAdapter provideAdapter() {
        return new FragmentTabAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    AdvancedKanjiPresenter providePresenter(AdvancedKanjiView view, Navigator navigator, FragmentTabAdapter adapter, Context context, AppPreferences helper) {
        return new AdvancedKanjiPresenterImpl(view, navigator, adapter, context, helper);
    }

    @Provides
    AppPreferences provideHelper(ContentRepository source) {
        return new AppPreferences(activity, source, 2);
    }
}
