package ludo.app.nihongo.screen.markedkanji;

import ludo.app.nihongo.base.BasePresenter;
import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

/**
 * The marked kanji screen's view model: the tabs of starred kanji, the ad banner and back. Each
 * page loads its own list, so its presenter has nothing to load.
 */
public class MarkedKanjiViewModel extends BaseView<BasePresenter> {

    private final Navigator navigator;
    private final FragmentTabAdapter fragmentAdapter;
    private final AppPreferences helper;

    MarkedKanjiViewModel(Navigator navigator, FragmentTabAdapter fragmentAdapter, AppPreferences helper) {
        // An empty anonymous presenter satisfies BaseView's type; it loads nothing.
        super(new BasePresenter<MarkedKanjiViewModel>() {
        });
        this.navigator = navigator;
        this.fragmentAdapter = fragmentAdapter;
        this.helper = helper;
        // init runs once, here, before the banner listener or back can use the helper.
        helper.init();
    }

    public FragmentTabAdapter getFragmentAdapter() {
        return fragmentAdapter;
    }

    /**
     * No page listener: the pager tells each page itself when it is shown.
     */
    public IndexListener getIndexListener() {
        return null;
    }

    /**
     * Each call makes a new listener. The banner is visible only while the ad reports that it is
     * available.
     */
    public AdStateListener getAdStateListener() {
        return helper.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean available) {
                setVisible(available);
            }
        });
    }

    /**
     * When the helper's ad is ready, back shows it and the screen stays; otherwise the screen
     * closes with the fade transition.
     */
    public void onNavigationClick() {
        if (helper.isReady()) {
            helper.show();
        } else {
            // Transition 3 is the same one the main menu uses to open screens.
            navigator.setTransition(3);
            navigator.finish();
        }
    }
}
