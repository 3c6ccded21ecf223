/*
 * Dagger module for the reference screen. It holds the activity passed to its constructor and uses
 * it for the Navigator, the FragmentTabAdapter and the AppPreferences. Each @Provides method
 * builds a new object on every call; any reuse comes from the DoubleCheck wrapping in
 * DaggerReferenceComponent. Several methods take a grammar model, an adapter and a Navigator and
 * combine them into a view implementation.
 */
package ludo.app.nihongo.screen.reference;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbLoadPresenter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbView;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbViewImpl;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectAdapter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectBasePresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectLoadPresenter;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectView;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class ReferenceModule {

    /**
     * Set once in the constructor and read by provideRepository, provideHelper and provideUtils.
     */
    private FragmentActivity activity;

    public ReferenceModule(FragmentActivity activity) {
        this.activity = activity;
    }
//      ____________________________Activity Component____________________________
    @Provides
    public ReferencePresenter providePresenter(ReferenceRouter router, Navigator repository, FragmentTabAdapter helper, Context context, AppPreferences player) {
        return new DefaultReferencePresenter(router, repository, helper, context, player);
    }

    @Provides
    public Navigator provideRepository() {
        // A new Navigator for the held activity on each call.
        return new Navigator<>(activity);
    }

    @Provides
    public ReferenceRouter provideRouter() {
        return new DefaultReferenceRouter();
    }

    @Provides
    public TuThaVerbAdapter provideVerbModel() {
        return new TuThaVerbAdapter();
    }

    @Provides
    public VerbalAspectAdapter provideVerbViewModel() {
        return new VerbalAspectAdapter();
    }

    @Provides
    public VerbalAspectView provideVerbPresenterAlt(VerbalAspectBasePresenter model, VerbalAspectAdapter view, Navigator router) {
        return new VerbalAspectViewImpl(model, view, router);
    }

    @Provides
    public TuThaVerbBasePresenter provideTuThaModel(ContentRepository repository) {
        return new TuThaVerbLoadPresenter(repository);
    }

    @Provides
    public VerbalAspectBasePresenter provideVerbPresenterModel(ContentRepository repository) {
        return new VerbalAspectLoadPresenter(repository);
    }

    @Provides
    public FragmentTabAdapter provideHelper() {
        // The adapter is built from the activity's fragment manager at every call, so each
        // provision returns a distinct adapter.
        return new FragmentTabAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    public TuThaVerbView provideTuThaPresenter(TuThaVerbBasePresenter model, TuThaVerbAdapter view, Navigator router) {
        return new TuThaVerbViewImpl(model, view, router);
    }

    @Provides
    AppPreferences provideUtils(ContentRepository repository) {
        return new AppPreferences(activity, repository, 2);
    }
}
