/*
 * Drives the lesson detail screen. loadLesson stores the lesson fields, publishes a composed title
 * and fills the tab adapter with seven section fragments; after a short delay it selects the tab
 * given by position. The AppPreferences object is initialised in the constructor, feeds visibility
 * changes through the listener it creates, and is consulted by onLeave.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;
import android.os.Handler;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragment;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarFragment;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragment;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaFragment;
import ludo.app.nihongo.screen.minnadetail.base.mondai.MondaiFragment;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceFragment;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragment;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class LessonPresenterImpl extends MinnaDetailPresenter {
    private Context context;
    private Navigator navigator;
    private FragmentTabAdapter sections;
    /**
     * All four ints start at 0, not -1. So before loadLesson runs, isLessonSelected returns true
     * and getPosition returns 0.
     */
    private int lessonId, unit, position, selectedIndex;
    private String title;
    private AppPreferences playback;

    LessonPresenterImpl(MinnaDetailView view, Context context, Navigator navigator, FragmentTabAdapter sections, AppPreferences audioPlayer) {
        super(view);
        this.navigator = navigator;
        this.sections = sections;
        this.context = context;
        this.playback = audioPlayer;
        // Because this runs in the constructor, init always precedes createPlaybackSubscription
        // and the isReady check in onLeave.
        this.playback.init();
    }

    private boolean isLessonSelected() {
        // Both values must differ from -1. For example, unit 3 with position -1 counts as no
        // selection.
        return unit != -1 && position != -1;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // 86 and 129 are the property ids passed to notifyPropertyChanged.
        notifyPropertyChanged(86);
    }

    @Override
    int getPosition() {
        // Reports lessonId, not the position field.
        return lessonId;
    }

    /**
     * Back handling runs in priority order. A selected lesson returns to MainActivity; otherwise
     * a ready interstitial is shown; only then does the screen finish.
     */
    @Override
    public void onLeave() {
        if (isLessonSelected()) {
            navigator.openActivity(MainActivity.class);
        } else if (playback.isReady()) {
            playback.show();
        } else {
            navigator.setTransition(3);
            navigator.finish();
        }
    }

    public AdStateListener createPlaybackSubscription() {
        // Each Boolean the listener receives is forwarded unchanged to setVisible.
        return playback.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean playing) {
                setVisible(playing);
            }
        });
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public FragmentTabAdapter getSections() {
        return sections;
    }

    public String getTitle() {
        return title;
    }

    public void loadSections() {
        // Tabs are added in a fixed order: Kotoba is index 0, Grammar 1, Kaiwa 2, Mondai 3, Bunkei
        // 4, Reibun 5 and Reference 6. The position value is later used as the selected index.
        sections.addFragment(context.getString(R.string.kotoba), KotobaFragment.newInstance());
        // Grammar gets the unit only when position is 1, its own tab index. Position 1 with unit 4
        // passes 4, while position 3 passes -1.
        sections.addFragment(context.getString(R.string.grammar), GrammarFragment.newInstance(position == 1 ? unit : -1));
        sections.addFragment(context.getString(R.string.kaiwa), KaiwaFragment.newInstance());
        sections.addFragment(context.getString(R.string.mondai), MondaiFragment.newInstance());
        sections.addFragment(context.getString(R.string.bunkei), BunkeiFragment.newInstance());
        sections.addFragment(context.getString(R.string.reibun), ReibunFragment.newInstance());
        sections.addFragment(context.getString(R.string.reference), ReferenceFragment.newInstance());
        sections.notifyDataSetChanged();
        // new Handler() binds to the calling thread's Looper, so loadSections must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // position is read when the runnable fires 200 ms later, so a loadLesson call in
                // between changes which tab gets selected.
                LessonPresenterImpl.this.setSelectedIndex(LessonPresenterImpl.this.position);
            }
        }, 200L);
    }

    @Override
    void loadLesson(int lessonId, String lessonName, int unit, int position) {
        // These fields must be set before loadSections, which reads unit and position.
        this.lessonId = lessonId;
        this.title = lessonName;
        this.unit = unit;
        this.position = position;
        // The title joins the lesson string, the id, the and string and the name; for lessonId 5
        // the id part is "5". This replaces the plain name stored just above.
        setTitle(context.getString(R.string.lesson).concat(String.valueOf(lessonId)).concat(context.getString(R.string.and)).concat(lessonName));
        loadSections();
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(129);
    }
}
