/*
 * Supplies the mondai screen's objects, tying the navigator and the tab adapter to the fragment
 * given at construction.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;

@Module
public class MondaiModule {
    private Fragment fragment;

    public MondaiModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each method builds a new object per call; one shared instance per component comes only from
     * the component's DoubleCheck wrappers.
     */
    @Provides
    public MondaiPresenter provideMondaiPresenter(ContentRepository router) {
        return new MondaiPresenterImpl(router);
    }

    @Provides
    Navigator provideRouter() {
        return new Navigator<>(fragment);
    }

    @Provides
    public MondaiView provideMondaiView(Context context, MondaiPresenter presenter, FragmentTabAdapter helper, Navigator navigator) {
        return new MondaiViewImpl(context, presenter, helper, navigator);
    }

    @Provides
    public FragmentTabAdapter provideFragmentTabAdapter() {
        // The adapter works on the fragment's child FragmentManager, so its pages are nested
        // inside this fragment.
        return new FragmentTabAdapter(fragment.getChildFragmentManager());
    }
}
