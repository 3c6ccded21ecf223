/*
 * Tests the word tab, which is the one shown when lesson 1 opens. It covers auto-play of the word
 * sounds, the stop button, each row's speaker and star, the bottom menu's launches with their
 * extras, search, and the favourites-only filter. setUp registers ten word clips in order, so
 * clips.get(i) is the sound expected for the (i+1)th word. Launches are read back with started(),
 * which also asserts which screen was started, and extras() unwraps the "ExtrasArguments" bundle
 * that the tests inspect.
 */
package ludo.app.nihongo.screen.minnadetail.kotoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.search.SearchActivity;
import ludo.app.nihongo.screen.test.TestActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KotobaFragmentTest {
    @Rule public TestRule io = Host.immediateIo();
    /**
     * Word clips in list order; index i is "kotoba/(1001+i).mp3". The first test expects
     * clips.get(1) to be playing after 1500 ms of idling.
     */
    private final List<DataSource> clips = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Lessons.prepare();
        // Word 1 maps to "kotoba/1001.mp3" and word 10 maps to "kotoba/1010.mp3".
        for (int word = 1; word <= 10; word++) clips.add(Lessons.asset("kotoba/" + (word + 1000) + ".mp3", 1000));
    }

    private static ViewGroup row(MinnaDetailActivity lesson, String word) {
        // A word's row sits two levels above its text view. The tests use child 1 as the speaker
        // and child 2 as the star.
        return (ViewGroup) Lessons.text(lesson, word).getParent().getParent();
    }

    private static DataSource playing() {
        // Returns null rather than failing when nothing is playing, so assertNull can express that
        // playback has stopped.
        return Lessons.playing() == null ? null : Lessons.playing().getDataSource();
    }

    private static Intent started(MinnaDetailActivity lesson, Class<?> screen) {
        // Robolectric's getNextStartedActivity hands out each started intent once, so each launch
        // must be read in the order it happened.
        Intent intent = shadowOf(lesson).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Bundle extras(Intent intent) {
        return intent.getBundleExtra("ExtrasArguments");
    }

    private static void pickTest(String type) {
        // Finds the test type's label in the most recent dialog and clicks the row that holds it.
        View item = Host.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        Lessons.click((View) item.getParent());
    }

    /** Opening the lesson plays its words one after another; the button stops that, a speaker plays its word. */
    @Test
    public void wordsPlayInTurnAndOnTheirSpeaker() {
        Lessons.repository().setOfflineMode(true); // auto-play on, as it is by default
        MinnaDetailActivity lesson = Lessons.open(1);
        // Auto-play starts with the first word as soon as the lesson opens, and 1500 ms later it
        // has moved on to the second word.
        assertEquals(clips.get(0), playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(clips.get(1), playing());

        View tab = Lessons.tab(lesson, KotobaFragment.class);
        Lessons.click(Lessons.find(tab, FloatingActionButton.class));
        assertNull(playing());
        // "ひと" is the third word, so its speaker plays clips.get(2), which is kotoba/1003.mp3.
        Lessons.click(row(lesson, "ひと").getChildAt(1));
        assertEquals(clips.get(2), playing());
    }

    /** A star is stored; the bottom menu and the search open their screens for this lesson's words. */
    @Test
    public void starsAreStoredAndPracticeOpensForTheLesson() {
        MinnaDetailActivity lesson = Lessons.open(1);
        // Child 2 of the row is the star. Lessons.starred(1) must then hold exactly one entry,
        // whose sentence is the starred word.
        Lessons.click(row(lesson, "あなた").getChildAt(2));
        List<ExampleSentence> marked = Lessons.starred(1);
        assertEquals(1, marked.size());
        assertEquals("あなた", marked.get(0).getSentence());

        Lessons.click((View) Lessons.text(lesson, "Flash cards").getParent());
        Bundle cards = extras(started(lesson, FlashCardActivity.class));
        // The key is used exactly as the app writes it. Type 1 is sent here for the whole lesson,
        // and type 2 for favourites in the last test.
        assertEquals(1, cards.getInt("FlashCardType;"));
        assertEquals(1, cards.getInt("LessonID"));
        Lessons.click((View) Lessons.text(lesson, "Listen").getParent());
        // Listen starts TestActivity with TestType 6. Test followed by Listening sends 12, and the
        // lesson goes under "LessonId", a different key from "LessonID" above.
        assertEquals(6, extras(started(lesson, TestActivity.class)).getInt("TestType"));
        Lessons.click((View) Lessons.text(lesson, "Test").getParent());
        pickTest("Listening");
        Bundle test = extras(started(lesson, TestActivity.class));
        assertEquals(12, test.getInt("TestType"));
        assertEquals(1, test.getInt("LessonId"));
        shadowOf(lesson).clickMenuItem(R.id.minna_detail_action_search);
        started(lesson, SearchActivity.class);
    }

    /** Favourites only: with none starred it says so and opens nothing; then it lists the starred words and sends their card type. */
    @Test
    public void favouritesOnlyListsTheStarredWords() {
        MinnaDetailActivity lesson = Lessons.open(1);
        String none = RuntimeEnvironment.getApplication().getString(R.string.no_favorite_kotoba);
        // With no stars yet, favourites-only empties the list. Flash cards then toasts
        // no_favorite_kotoba and starts nothing.
        Lessons.menu(lesson, R.id.action_favorite_vocabulary);
        assertNull(Lessons.text(lesson, "わたし"));
        Lessons.click((View) Lessons.text(lesson, "Flash cards").getParent());
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lesson).getNextStartedActivity());

        // The filter is switched off so that "あなた" can be starred, then switched on again. Only
        // that word is listed, and flash cards sends type 2.
        Lessons.menu(lesson, R.id.action_favorite_vocabulary);
        Lessons.click(row(lesson, "あなた").getChildAt(2));
        Lessons.menu(lesson, R.id.action_favorite_vocabulary);
        assertNotNull(Lessons.text(lesson, "あなた"));
        assertNull(Lessons.text(lesson, "わたし"));
        Lessons.click((View) Lessons.text(lesson, "Flash cards").getParent());
        assertEquals(2, extras(started(lesson, FlashCardActivity.class)).getInt("FlashCardType;"));
    }
}
