/*
 * Supplies the flash card screen's objects, all tied to the FragmentActivity it is given. That
 * activity's support fragment manager backs the pager adapter, and the activity also feeds the
 * navigator and AppPreferences. The abstract types resolve to AutoPlayPresenter for the presenter
 * and FlashcardPresenter for the interactor. Each method returns a new object per call; any
 * sharing comes from the component that caches these results.
 */
package ludo.app.nihongo.screen.flashcard;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class FlashCardModule {

    /**
     * Kept so the pager adapter, navigator and AppPreferences can reach the activity after
     * construction.
     */
    private FragmentActivity fragment;

    public FlashCardModule(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Provides public FlashCardPresenter providePresenter(FlashCardInteractor interactor, Context context, Navigator navigator,FlashCardPagerAdapter pagerAdapter,AppPreferences appPreferences){
        return new AutoPlayPresenter(interactor,context,navigator,pagerAdapter,appPreferences);
    }

    @Provides public FlashCardInteractor provideInteractor(ContentRepository data){
        return new FlashcardPresenter(data);
    }
    @Provides public Navigator provideNavigator(){
        return new Navigator<>(fragment);
    }
    @Provides public FlashCardPagerAdapter providePagerAdapter(){
        return new FlashCardPagerAdapter(fragment.getSupportFragmentManager());
    }
    /**
     * A new player on each call; the single shared instance comes from DoubleCheck in
     * FlashCardComponentImpl.
     */
    @Provides MediaPlayer provideMediaPlayer(){
        return new MediaPlayer();
    }
    @Provides AppPreferences provideSoundPlayer(ContentRepository repository){
        return new AppPreferences(fragment,repository, 2);
    }


}
