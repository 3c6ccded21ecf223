package ludo.app.nihongo.screen.markedkotoba;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action1;

/**
 * Loads every starred word for the marked-words screen. The first list auto-plays when the
 * AutoPlayAudio setting is on, through the word list's own model, as on a lesson's word tab.
 */
public class MarkedKotobaView extends ludo.app.nihongo.base.BasePresenter<BasePresenter> {
    private final ContentRepository repository;
    private final KotobaModel kotobaModel;

    public MarkedKotobaView(ContentRepository repository, KotobaModel kotobaModel) {
        this.repository = repository;
        this.kotobaModel = kotobaModel;
    }

    /**
     * Runs on every resume and adds a new subscription each time. The loaded flag is set before
     * the list is handed over. An error only reaches ErrorLogger and leaves both untouched.
     */
    void onResumed() {
        addSubscription(repository.loadAllLessons().subscribe(new Action1<List<ExampleSentence>>() {
            @Override
            public void call(List<ExampleSentence> favorites) {
                view.setLoaded(true);
                view.onFavoritesLoaded(favorites);
            }
        }, new ErrorLogger()));
    }

    /**
     * Only hands the load to the word list's model; this class does nothing else here.
     */
    void onFirstLoad() {
        kotobaModel.load();
    }
}
