/*
 * Dagger module that builds the alphabet screen's presenter and its collaborators around the
 * hosting activity. None of the @Provides methods is scoped, so each request makes a new object.
 * The two AlphabetAdapter bindings are told apart only by the "hira" and "kata" names.
 */
package ludo.app.nihongo.screen.alphabet;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class AlphabetModule {

    /**
     * The hosting activity, used for the fragment manager, the navigator and the preferences
     * helper.
     */
    private FragmentActivity fragment;

    public AlphabetModule(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * The parameters come in a different order from the AlphabetPresenterImpl constructor, and the
     * call below reorders them. Keep the named adapters matched when editing either list.
     */
    @Provides
    public AlphabetPresenter providePresenter(Context context, AlphabetModel model, Navigator navigator,
                                              FragmentTabAdapter store,
                                              @Named("hira") AlphabetAdapter hiraganaAdapter,
                                              MediaPlayer mediaPlayer,
                                              @Named("kata") AlphabetAdapter katakanaAdapter, AppPreferences backHelper) {
        return new AlphabetPresenterImpl(context, model, navigator, store, hiraganaAdapter, katakanaAdapter, backHelper, mediaPlayer);
    }

    @Provides
    public AlphabetModel provideModel(ContentRepository dataSource) {
        return new AlphabetModelImpl(dataSource);
    }

    @Provides
    MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

    @Provides
    public FragmentTabAdapter provideStore() {
        return new FragmentTabAdapter(fragment.getSupportFragmentManager());
    }

    @Provides
    public Navigator provideNavigator() {
        return new Navigator<>(fragment);
    }

    @Provides
    @Named("hira")
    public AlphabetAdapter provideHiraganaAdapter() {
        return new AlphabetAdapter();
    }

    @Provides
    @Named("kata")
    public AlphabetAdapter provideKatakanaAdapter() {
        return new AlphabetAdapter();
    }

    /**
     * The presenter stores this helper as backHelper and uses it for back presses and ad state.
     */
    @Provides
    AppPreferences provideHelper(ContentRepository repository) {
        return new AppPreferences(fragment, repository, 2);
    }
}
