package ludo.app.nihongo.screen.kanjibasic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;

import ludo.app.nihongo.Host;

import org.robolectric.shadows.ShadowActivity;

import rx.Observable;
import rx.observers.TestSubscriber;

/** What the kanji screens' tests share: the database, a lesson's page, its rows and buttons. */
public final class KanjiPages {
    private KanjiPages() {
    }

    /**
     * Runs the pending work, fails on any error, and returns the first value. It throws if nothing
     * was emitted.
     */
    public static <T> T await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        Host.idle();
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /** The view of the list page that shows the given lesson (-1: the starred kanji). */
    public static View page(FragmentActivity screen, int lesson) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            Bundle args = fragment.getArguments();
            // Fragments without arguments are skipped. Lesson -1 matches only the page of starred
            // kanji.
            if (args != null && args.getInt("LessonID") == lesson) return fragment.getView();
        }
        throw new AssertionError("no page for lesson " + lesson);
    }

    @SuppressWarnings("unchecked")
    public static <T> T find(View root, Class<T> type) {
        // Depth first, with the root itself checked first; null when no view of the type is found.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Toolbar toolbar(Activity screen) {
        return find(screen.getWindow().getDecorView(), Toolbar.class);
    }

    /** The list row that shows text, or null. */
    public static View row(View page, String text) {
        View view = Host.findText(page, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Clicks the view that takes the click for the shown text (a button's label, a row). */
    public static void clickText(View root, String text) {
        View view = Host.findText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** The first shown view under root described as description (the stars, the toolbar icons). */
    public static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Fails if nothing under root has that description.
        return found.get(0);
    }

    /** Clicks, then lets the half second pass in which the screens ignore a second click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The arguments of the next screen the activity started, after checking which screen it is and
     * its request code (-1: started for no result; a fragment's code keeps its low 16 bits).
     */
    public static Bundle started(Activity activity, Class<? extends Activity> screen, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Only the low 16 bits are compared. For example, -1 gives 0xffff on both sides, and 101
        // stays 101 even when a fragment sets the high bits.
        assertEquals(requestCode & 0xffff, started.requestCode & 0xffff);
        return started.intent.getBundleExtra("ExtrasArguments");
    }
}
