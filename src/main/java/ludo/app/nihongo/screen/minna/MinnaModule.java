/*
 * Supplies the Minna screen's presenter, navigator and adapter. Each provide method returns a new
 * instance; reuse comes only from the component's DoubleCheck wrapping.
 */
package ludo.app.nihongo.screen.minna;

import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;

@Module
public class MinnaModule {
    private FragmentActivity fragment;

    public MinnaModule(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Provides
    public MinnaBasePresenter providePresenter(Navigator navigator, MinnaAdapter adapter) {
        return new MinnaPresenter(navigator, adapter);
    }

    @Provides
    public Navigator provideNavigator() {
        // The navigator wraps the activity passed to this module's constructor.
        return new Navigator<>(fragment);
    }

    @Provides
    public MinnaAdapter provideAdapter() {
        return new MinnaAdapter();
    }

}
