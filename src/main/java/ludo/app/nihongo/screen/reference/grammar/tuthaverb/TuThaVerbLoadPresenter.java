/*
 * Loads the verb list from ContentRepository.loadCategories and hands it to the view, keeping the
 * view's loading flag true while the request runs. The subscription is registered through
 * BasePresenter's addSubscription.
 */
package ludo.app.nihongo.screen.reference.grammar.tuthaverb;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class TuThaVerbLoadPresenter extends TuThaVerbBasePresenter {
    private ContentRepository dataManager;

    public TuThaVerbLoadPresenter(ContentRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    void loadData() {
        addSubscription(dataManager.loadCategories()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Set on subscribe, so TuThaVerbViewImpl.onResume skips loadData while
                        // this request runs.
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on completion and on error, so the flag clears
                        // either way.
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<Word>>() {
                    @Override
                    public void call(List<Word> verbs) {
                        view.showVerbs(verbs);
                        // Marked loaded only after items arrive; an error goes to ErrorLogger and
                        // leaves it unset.
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }
}
