/*
 * Supplies the settings screen's model, view model and navigator to the component, building a new
 * instance on each call. The activity given at construction hosts the navigator. The model takes
 * the repository, and the view model takes the model, navigator and context, all resolved by the
 * component.
 */
package ludo.app.nihongo.screen.setting;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class SettingModule {

    private FragmentActivity activity;

    public SettingModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SettingModel provideSettingModel(ContentRepository repository) {
        return new SettingModelImpl(repository);
    }

    @Provides
    public SettingViewModel provideViewModel(SettingModel model, Navigator navigator, Context context) {
        return new SettingViewModelImpl(model, navigator, context);
    }

    @Provides
    public Navigator provideHelper() {
        return new Navigator<>(activity);
    }
}
