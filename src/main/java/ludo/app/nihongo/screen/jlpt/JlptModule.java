/*
 * Supplies the JLPT screen's bindings: a DefaultJlptPresenter as BaseJlptPresenter, a
 * JlptResultPresenter built on it as JlptPresenter, and a Navigator for the activity passed to the
 * constructor.
 */
package ludo.app.nihongo.screen.jlpt;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class JlptModule {
    private FragmentActivity activity;

    public JlptModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public BaseJlptPresenter provideBasePresenter(ContentRepository repository) {
        return new DefaultJlptPresenter(repository);
    }

    @Provides
    public JlptPresenter provideJlptPresenter(BaseJlptPresenter basePresenter, Navigator navigator, Context context) {
        return new JlptResultPresenter(basePresenter, navigator, context);
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(activity);
    }
}
