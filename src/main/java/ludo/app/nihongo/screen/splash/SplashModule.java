/*
 * Supplies the splash screen's presenter, router and navigator, building a fresh object on each
 * call. The navigator is tied to the activity passed to the constructor, so one module serves one
 * activity.
 */
package ludo.app.nihongo.screen.splash;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class SplashModule {

    private Activity activity;

    public SplashModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SplashPresenter providePresenter(ContentRepository repository) {
        return new SplashPresenterImpl(repository);
    }

    /**
     * The router receives the presenter and navigator that the component resolves; this method
     * does not call the module's other methods itself.
     */
    @Provides
    public SplashRouter provideRouter(SplashPresenter presenter, Navigator navigator) {
        return new SplashRouterImpl(presenter, navigator);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }
}
