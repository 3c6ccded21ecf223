/*
 * Creates the test screen's controller, presenter, navigator, pager adapter and preferences
 * helper, with every method building a new object per call. The navigator, adapter and helper all
 * use the activity given to the constructor, so a module serves a single activity.
 */
package ludo.app.nihongo.screen.test;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class TestModule {

    private FragmentActivity activity;

    public TestModule(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a TestResultPresenter; TestActivity casts its controller to that type for data
     * binding, so changing the class here breaks that cast.
     */
    @Provides
    public TestController provideController(TestPresenter presenter,
                                            Navigator navigator,
                                            TestPagerAdapter adapter,
                                            AppPreferences helper,
                                            Context context) {
        return new TestResultPresenter(presenter, navigator, adapter, helper, context);
    }

    @Provides
    public TestPresenter providePresenter(ContentRepository repository) {
        return new TestPresenter2(repository);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }

    @Provides
    public TestPagerAdapter provideAdapter() {
        // Uses this activity's support fragment manager, so the adapter's pages are managed as
        // this activity's fragments.
        return new TestPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    AppPreferences provideHelper(ContentRepository repository) {
        return new AppPreferences(activity, repository, 2);
    }
}
