/*
 * Provides the presenter, model and media player for a test item screen; each method creates a new
 * object on every call, and the component's caching decides how often they are called.
 */
package ludo.app.nihongo.screen.test.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TestItemModule {
    public TestItemModule(Fragment fragment) {
        // the fragment is not kept
    }

    @Provides
    public TestItemPresenter providePresenter(Context context, TestItemModel model, MediaPlayer mediaPlayer) {
        return new TestItemPresenterImpl(context, model, mediaPlayer);
    }

    @Provides
    public TestItemModel provideModel() {
        return new TestItemModelImpl();
    }

    @Provides
    public MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }
}
