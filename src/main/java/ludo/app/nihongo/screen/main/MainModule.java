/*
 * Makes the main menu's model, presenter and navigator, with the navigator tied to the activity
 * given to the constructor.
 */
package ludo.app.nihongo.screen.main;

import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class MainModule {

    /**
     * Only provideNavigator uses this field.
     */
    private FragmentActivity activity;

    public MainModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public MainModel provideModel(ContentRepository repository) {
        return new MainModel(repository);
    }

    /**
     * The navigator arrives raw-typed, as provideNavigator returns it.
     */
    @Provides
    public MainPresenterImpl providePresenter(MainModel model, Navigator navigator) {
        return new MainPresenterImpl(model, navigator);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }
}
