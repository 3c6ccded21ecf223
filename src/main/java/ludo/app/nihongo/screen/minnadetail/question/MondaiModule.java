/*
 * Supplies the objects for the question screen. The question adapter is chosen by the type given
 * at construction: 1 for write, 2 for select and 3 for true/false. The player view is built from a
 * PlayerPresenterImpl over the ContentRepository, and the presenter combines the context, model,
 * adapter and player view.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.select.SelectQuestionAdapter;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.truefalse.TrueFalseQuestionAdapter;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.write.WriteQuestionAdapter;

@Module
public class MondaiModule {

    /**
     * Set once in the constructor. The fragment's getMondaiType supplies this value and also the
     * type passed to setQuestion, which keeps this adapter and the presenter's casts in step.
     */
    private int type;

    public MondaiModule(Fragment fragment, int type) {
        this.type = type;
    }


    @Provides
    public MondaiModel provideMondaiModel(ContentRepository repository) {
        return new MondaiModelImpl(repository);
    }

    @Provides
    public PlayerPresenter provideRepository(ContentRepository repository) {
        return new PlayerPresenterImpl(repository);
    }

    /**
     * The RecyclerView.Adapter parameter is the question adapter chosen by type.
     */
    @Provides
    public MondaiPresenter providePresenter(Context context, MondaiModel model, RecyclerView.Adapter
            questionAdapter, PlayerView playerView) {
        // Returns the concrete MondaiPresenterImpl, which MondaiFragment casts to for data
        // binding.
        return new MondaiPresenterImpl(context, model, questionAdapter, playerView);
    }

    @Provides
    RecyclerView.Adapter provideQuestionAdapter() {
        // Any type other than 1, 2 or 3 returns null, and QuestionAdapterFactory then throws
        // NullPointerException when the adapter is first requested.
        switch (type) {
            case 1:
                return new WriteQuestionAdapter();

            case 2:
                return new SelectQuestionAdapter();

            case 3:
                return new TrueFalseQuestionAdapter();
        }
        return null;
    }

    @Provides
    public PlayerView providePlayerView(PlayerPresenter repository, Context context) {
        // Returns an AudioPlayerView, and both MondaiFragment and MondaiPresenterImpl cast the
        // PlayerView to that class.
        return new AudioPlayerView(repository, context);
    }
}
