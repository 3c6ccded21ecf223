/*
 * Loads the aspect list from ContentRepository.loadPhrases and hands it to the view, with the
 * view's loading flag true while the request runs. The subscription is registered through
 * BasePresenter's addSubscription.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class VerbalAspectLoadPresenter extends VerbalAspectBasePresenter {
    private ContentRepository dataManager;

    public VerbalAspectLoadPresenter(ContentRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    void loadData() {
        addSubscription(dataManager.loadPhrases()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Set on subscribe, so VerbalAspectViewImpl.onResume skips loadData during
                        // this request.
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on completion and on error, so the flag is reset either way.
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<Profile>>() {
                    @Override
                    public void call(List<Profile> verbs) {
                        view.showAspects(verbs);
                        // Only set after items arrive; errors go to ErrorLogger and leave it
                        // unset.
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }
}
