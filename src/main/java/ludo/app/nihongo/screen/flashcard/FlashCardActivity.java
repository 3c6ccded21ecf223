/*
 * Sets up and runs the flash card screen. onCreate builds a FlashCardComponent from the
 * application's AppComponent and a FlashCardModule tied to this activity, injects the presenter,
 * interactor and media player, and binds the layout with the presenter as view model. The cards
 * come from the extras bundle: a combination goes to the interactor, and otherwise the presenter
 * loads cards by type and lesson. Start, stop and back press are passed on to the presenter, and
 * the media player is released on destroy.
 */
package ludo.app.nihongo.screen.flashcard;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.FlashcardBinding;
import ludo.app.nihongo.data.model.CombinationData;

public class FlashCardActivity extends BaseActivity {

    @Inject
    FlashCardPresenter presenter;
    @Inject
    FlashCardInteractor interactor;
    @Inject
    MediaPlayer mediaPlayer;

    private FlashCardComponent component;

    /**
     * Builds the launch arguments; onCreate reads the same "Combination_Data" key from the bundle
     * stored under "ExtrasArguments", so these keys must match.
     */
    public static Bundle createArguments(CombinationData combinationData) {
        Bundle args = new Bundle();
        args.putParcelable("Combination_Data", combinationData);
        return args;
    }

    /**
     * FlashCardItemFragment injects itself through this component; it stays null until onCreate
     * has run.
     */
    public FlashCardComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and the fields injected before super.onCreate, so they are set
        // before anything in the superclass runs.
        component = FlashCardComponentImpl.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .flashCardModule(new FlashCardModule(this))
                .build();
        component.inject(this);
        super.onCreate(savedInstanceState);

        FlashcardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_card);
        // This cast works because FlashCardModule.providePresenter always returns an
        // AutoPlayPresenter.
        binding.setViewModel((AutoPlayPresenter) presenter);
        setSupportActionBar(binding.toolbar);
        Bundle bundle = getIntent().getBundleExtra("ExtrasArguments");
        // Without a combination, loadCards gets the card type (default 0) and the lesson id (-1
        // when the key is absent).
        if(!bundle.containsKey("Combination_Data")){
            presenter.loadCards(
                    bundle.getInt("FlashCardType;", 0),
                    bundle.getInt("LessonID", -1));
        }else{
            interactor.loadCombination(
                    (CombinationData)bundle.getParcelable("Combination_Data")
            );
        }

    }

    @Override
    protected void onDestroy() {
        if(mediaPlayer !=null){

            // The player is stopped and reset only while it plays, but it is always released and
            // the field is cleared.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the superclass does, the mirror of onStart, where it starts
        // after.
        presenter.onStop();
        super.onStop();
    }


}
