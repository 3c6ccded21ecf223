/*
 * The main menu's bound view model. Each public open method hands one screen class to the private
 * open helper, which sets transition 3 and then starts that activity through the navigator. Back
 * and the rate prompt also go through the navigator. The prompt's three actions call back into the
 * MainModel given to super, which is reached here as presenter.
 */
package ludo.app.nihongo.screen.main;

import android.app.Activity;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.advancedkanji.AdvancedKanjiActivity;
import ludo.app.nihongo.screen.alphabet.AlphabetActivity;
import ludo.app.nihongo.screen.jlpt.JlptActivity;
import ludo.app.nihongo.screen.kanjibasic.BasicKanjiActivity;
import ludo.app.nihongo.screen.markedkanji.MarkedKanjiActivity;
import ludo.app.nihongo.screen.markedkotoba.MarkedKotobaActivity;
import ludo.app.nihongo.screen.minna.MinnaActivity;
import ludo.app.nihongo.screen.phrase.PhraseActivity;
import ludo.app.nihongo.screen.reference.ReferenceActivity;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.screen.setting.SettingActivity;
import rx.functions.Action0;

/**
 * The main menu's view model: each tile opens its screen with the fade transition.
 */
public class MainPresenterImpl extends BaseView<MainModel> {

    /**
     * The navigator belongs to the activity that MainModule was built with.
     */
    private final Navigator navigator;

    MainPresenterImpl(MainModel model, Navigator navigator) {
        super(model);
        this.navigator = navigator;
    }

    public void openAlphabet() {
        open(AlphabetActivity.class);
    }

    public void openSearch() {
        open(SearchActivity.class);
    }

    public void openMinna() {
        open(MinnaActivity.class);
    }

    public void openBasicKanji() {
        open(BasicKanjiActivity.class);
    }

    public void openAdvancedKanji() {
        open(AdvancedKanjiActivity.class);
    }

    public void openMarkedKanji() {
        open(MarkedKanjiActivity.class);
    }

    public void openMarkedKotoba() {
        open(MarkedKotobaActivity.class);
    }

    public void openPhrase() {
        open(PhraseActivity.class);
    }

    public void openJlpt() {
        open(JlptActivity.class);
    }

    public void openSettings() {
        open(SettingActivity.class);
    }

    public void openReference() {
        open(ReferenceActivity.class);
    }

    /**
     * MainActivity calls this from back in place of finishing.
     */
    void handleBack() {
        navigator.showLogoutDialog();
    }

    /**
     * MainModel calls this once its stored schedule is ready. The first action stops future
     * prompts and then calls rateApp. The second postpones by the schedule's own rule and saves
     * it. The third only stops future prompts.
     */
    void showRateDialog() {
        navigator.showRateDialog(new Action0() {
            @Override
            public void call() {
                presenter.stopAskingForRating();
                navigator.rateApp();
            }
        }, new Action0() {
            @Override
            public void call() {
                presenter.postponeRating();
            }
        }, new Action0() {
            @Override
            public void call() {
                presenter.stopAskingForRating();
            }
        });
    }

    /**
     * The transition is set before openActivity so the new screen opens with it.
     */
    private void open(Class<? extends Activity> screen) {
        navigator.setTransition(3);
        navigator.openActivity(screen);
    }
}
