package ludo.app.nihongo.screen.minnadetail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.minnadetail.base.mondai.MondaiFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the lesson tests share: the prepared database, a lesson opened as the list opens it, the players made. */
public final class Lessons {
    /**
     * Shared by every test in the run: prepare clears it, then the create listener fills it in the
     * order the app makes players.
     */
    public static final List<MediaPlayer> players = new ArrayList<>();

    private Lessons() {
    }

    /** Robolectric's player keeps no playback speed (its getPlaybackParams gives null): this one keeps it. */
    @Implements(MediaPlayer.class)
    public static class SpeedPlayer extends ShadowMediaPlayer {
        /**
         * Starts at normal speed, so a read before any set still gives a value.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    public static ContentRepository repository() {
        // The same repository the screens use, so a setting written here is the one they read.
        return ((NihongoApplication) RuntimeEnvironment.getApplication()).getAppComponent().contentRepository();
    }

    /** The shipped database as the splash screen prepares it, word auto-play off; every player made from now on is kept. */
    public static void prepare() {
        Host.installedRepository();
        repository().setOfflineMode(false); // the setting "play the words on opening" off
        players.clear();
        // Set after the clear, so players left over from an earlier test never count.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // An asset is opened from the package file: its offset there names it.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    /** Opens the lesson as its row in the list does, and waits the 200 ms after which it selects its first tab. */
    public static MinnaDetailActivity open(int lesson) {
        MinnaDetailActivity screen = Host.start(MinnaDetailActivity.class, MinnaDetailActivity.createArguments(lesson, "Lesson " + lesson));
        // Moves the main looper's clock, so work the screen posted up to 200 ms ahead runs before
        // the screen is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return screen;
    }

    /** The starred words of the lesson as stored (the database gives null for none). */
    public static List<ExampleSentence> starred(int lesson) {
        List<ExampleSentence> starred = new ArrayList<>();
        // The list is filled only when the subscription delivers, which Host.idle lets happen
        // before it is returned.
        repository().loadQuestions(lesson, true).subscribe(words -> {
            if (words != null) starred.addAll(words);
        });
        Host.idle();
        return starred;
    }

    /** The player that is playing, or null. */
    public static ShadowMediaPlayer playing() {
        for (MediaPlayer player : players) {
            // The first started player in creation order wins, so if two play, only the older is
            // seen.
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) return shadowOf(player);
        }
        return null;
    }

    /** Registers an asset clip of the given length and gives its data source. */
    public static DataSource asset(String path, int millis) throws IOException {
        // The descriptor is closed on leaving; with the transform set in prepare the source is
        // named by its offset in the package, so the player the app opens on the same asset
        // matches the registered length.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(path)) {
            DataSource source = DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Length millis and no preparation delay, so preparing ends at once.
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
            return source;
        }
    }

    public static View text(Activity activity, String text) {
        return Host.findText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view of the given class under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // A hidden view hides its whole subtree: a visible match under it is never returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The lesson's tab of that class. */
    public static Fragment fragment(MinnaDetailActivity lesson, Class<? extends Fragment> type) {
        for (Fragment fragment : lesson.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    public static View tab(MinnaDetailActivity lesson, Class<? extends Fragment> type) {
        // Throws NullPointerException when no tab of that class is attached.
        return fragment(lesson, type).getView();
    }

    /** Shows the exercise page at index (0-based) by its title on the exercise tab, and gives its view. */
    public static View exercise(MinnaDetailActivity lesson, int index) {
        Fragment tab = fragment(lesson, MondaiFragment.class);
        click(Host.findText(tab.getView(), "Exercise " + (index + 1)));
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; page 0 is
        // "Exercise 1".
        return tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMondai + ":" + index).getView();
    }

    /** Shows the lesson's tab at index, as a tap on its title does. */
    public static void select(MinnaDetailActivity lesson, int index) {
        // No smooth scroll, so the page changes at once; throws if no ViewPager is shown.
        find(lesson.getWindow().getDecorView(), ViewPager.class).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its rows come with the next frames
    }

    /** Picks the item of the screen's menu, as a tap does, and waits for the frames that redraw the rows. */
    public static void menu(Activity screen, int item) {
        shadowOf(screen).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the view and waits out the half second in which the app ignores a second tap on it. */
    public static View click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return view;
    }
}
