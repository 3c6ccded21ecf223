/*
 * Presenter for the reference screen. Its constructor initialises the AppPreferences it is given.
 * loadContent fills the FragmentTabAdapter with the two grammar tabs. handleBack either shows what
 * the AppPreferences holds or ends the activity through the Navigator. A listener built by
 * createPlayerListener passes visibility changes back to the presenter.
 */
package ludo.app.nihongo.screen.reference;

import android.content.Context;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbFragment;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectFragment;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class DefaultReferencePresenter extends ReferencePresenter {

    private Navigator repository;
    private FragmentTabAdapter helper;
    private Context context;
    private AppPreferences player;

    /**
     * Package-private, so only code in this package, such as ReferenceModule.providePresenter, can
     * build it.
     */
    DefaultReferencePresenter(ReferenceRouter router, Navigator repository, FragmentTabAdapter helper, Context context, AppPreferences player) {
        super(router);
        this.repository = repository;
        this.helper = helper;
        this.context = context;
        this.player = player;
        // init() runs during construction, so it happens once per presenter instance.
        this.player.init();
    }

    @Override
    void loadContent() {
        // Tabs are added in this order, verbal aspect first and tu/tha second;
        // notifyDataSetChanged then makes the adapter pick up both.
        helper.addFragment(context.getString(R.string.verbal_aspect), VerbalAspectFragment.newInstance());
        helper.addFragment(context.getString(R.string.tu_tha_verb), TuThaVerbFragment.newInstance());
        helper.notifyDataSetChanged();
    }

    @Override
    public void handleBack() {
        // Only when the AppPreferences reports ready is show() called, and in that case the
        // activity is not finished here.
        if(player.isReady()) {
            player.show();
        } else {
            // The fade transition (3) is set before finish so that it applies to this exit.
            repository.setTransition(3);
            repository.finish();
        }
    }


    /**
     * Each call creates a new listener; the callback sets this presenter's visibility from the
     * Boolean it receives.
     */
    public AdStateListener createPlayerListener() {
        return player.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                // Unboxing means a null value would throw NullPointerException.
                DefaultReferencePresenter.this.setVisible(value.booleanValue());
            }
        });
    }

    public FragmentTabAdapter getHelper() {
        return helper;
    }
}
