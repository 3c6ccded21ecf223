/*
 * Supplies the screen's interactor, adapter, navigator and presenter. The presenter is assembled
 * from the other three plus a Context that comes from AppComponent.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

@Module
public class BasicKanjiModule {

    /**
     * Kept so that each Navigator this module creates is built around this fragment.
     */
    private Fragment fragment;

    public BasicKanjiModule(Fragment context) {
        this.fragment = context;
    }

    @Provides
    public BasicKanjiInteractor provideInteractor(ContentRepository contentRepository){
        return new BasicKanjiInteractorImpl(contentRepository);
    }

    @Provides
    public Navigator provideRouter(){
        // Each call makes a new Navigator, and caching comes from the component's DoubleCheck
        // wrapper.
        return new Navigator<>(fragment);
    }

    @Provides
    public BasicKanjiPresenter providePresenter(Context c,
                                                BasicKanjiInteractor interactor,
                                                KanjiResultAdapter adapter,
                                                Navigator router){
        // Returns the Impl subtype, which the fragment's binding cast relies on.
        return new BasicKanjiPresenterImpl(c, interactor, adapter, router);
    }

    @Provides
    public KanjiResultAdapter provideAdapter(){
        return new KanjiResultAdapter();
    }
}
