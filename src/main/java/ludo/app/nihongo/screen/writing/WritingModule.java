/*
 * Provides the writing screen's objects, tied to the FragmentActivity passed in. The navigator,
 * the pager adapter (through the activity's support fragment manager) and the preferences helper
 * all use that activity directly. The presenter is a WritingItemViewModel and the view a
 * WritingPresenter2 over the repository.
 */
package ludo.app.nihongo.screen.writing;

import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class WritingModule {

    private FragmentActivity activity;

    public WritingModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WritingPresenter providePresenter(
            WritingView view,
            Navigator core,
            WritingPagerAdapter adapter,
            AppPreferences utils) {
        // WritingActivity casts the presenter to WritingItemViewModel for data binding, so this
        // must keep returning that class.
        return new WritingItemViewModel(
                view, core, adapter, utils);
    }

    @Provides
    public WritingView provideView(ContentRepository repository) {
        return new WritingPresenter2(repository);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    public WritingPagerAdapter provideAdapter() {
        return new WritingPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    AppPreferences provideHelper(ContentRepository repository) {
        return new AppPreferences(activity, repository, 2);
    }
}
