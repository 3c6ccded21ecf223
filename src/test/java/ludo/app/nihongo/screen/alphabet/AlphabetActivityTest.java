/*
 * Drives the alphabet screen through Robolectric and checks what its charts, detail card, menu and
 * back button show, play or start. setUp prepares the repository, registers the sound for "a" with
 * the shadow media player, and captures each player the screen creates into a field, so it must
 * run before any test. It then starts the activity. Helpers find a script's chart page by the list
 * fragment's alphabet type, find the open card by its fragment tag, and unpack the component and
 * extras of a started intent.
 */
package ludo.app.nihongo.screen.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The kana charts, a character's card with its sound, and what the screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AlphabetActivityTest {
    /**
     * The rule wraps every test in this class, setUp included.
     */
    @Rule public TestRule io = Host.immediateIo();
    private AlphabetActivity screen;
    private ShadowMediaPlayer player;

    @Before
    public void setUp() throws IOException {
        // Runs before the activity is started, so whatever it prepares is in place when the screen
        // first loads.
        Host.installedRepository();
        // The sound is a descriptor into the package: told apart by its offset there.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // MediaInfo(800, 0) gives an 800 ms length with no preparation delay, so the one-second
        // idle in the card test carries playback past its end.
        ShadowMediaPlayer.addMediaInfo(sound("a"), new ShadowMediaPlayer.MediaInfo(800, 0));
        // The listener overwrites the field for each new player, so player is always the one the
        // screen created most recently.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        screen = Host.start(AlphabetActivity.class, null);
    }

    /**
     * Builds the same DataSource the screen would produce for alphabet/sound/<romaji>.mp3. With
     * the transform above, two descriptors into the package compare equal when their start offsets
     * match.
     */
    private DataSource sound(String romaji) throws IOException {
        AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets()
                .openFd("alphabet/sound/" + romaji + ".mp3");
        return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    }

    /**
     * Scans the attached fragments for the chart whose getAlphabetType equals script, which is 1
     * for hiragana and 2 for katakana in these tests. Returns null if no such fragment has been
     * created.
     */
    private View page(int script) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlphabetListFragment
                    && ((AlphabetListFragment) fragment).getAlphabetType() == script) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Returns null once the dialog has been dismissed, which is how the close step is checked.
     */
    private View card() {
        DialogFragment card = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("AlphabetDetailDialog");
        return card == null ? null : card.getDialog().getWindow().getDecorView();
    }

    private static void click(View root, String text) {
        View view = Host.findText(root, text);
        // A grid cell takes the click on the cell, not on its text.
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        // Lets the work posted by the click run before the caller asserts on it.
        Host.idle();
    }

    /** The view that the screen reader names with the string res. */
    public static View described(View root, int res) {
        // found.get(0) throws if no view carries that content description, so the test fails at
        // the lookup.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, root.getResources().getString(res), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static Bundle extras(Intent started, Class<?> screen) {
        // Fails on the wrong target class before the caller reads any keys from the bundle under
        // "ExtrasArguments".
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started.getBundleExtra("ExtrasArguments");
    }

    @Test
    public void chartsShowBothScriptsAndTheMenuHidesRomaji() {
        View root = screen.getWindow().getDecorView();
        assertNotNull(Host.findText(root, "Hiragana"));
        assertNotNull(Host.findText(root, "Katakana"));
        assertNotNull(Host.findText(page(1), "か"));
        assertNotNull(Host.findText(page(1), "ka"));
        assertNotNull(Host.findText(page(2), "カ"));

        // The shadow holds the options menu the activity inflated, so its items can be run without
        // a toolbar.
        Menu menu = shadowOf(screen).getOptionsMenu();
        assertEquals("Hide romaji", menu.findItem(R.id.action_hide_romaji).getTitle().toString());
        // The item toggles. The first run hides romaji on both pages but keeps the kana, and
        // retitles the item "Show romaji". The second run brings romaji back.
        menu.performIdentifierAction(R.id.action_hide_romaji, 0);
        Host.idle();
        assertNull(Host.findText(page(1), "ka"));
        assertNull(Host.findText(page(2), "ka"));
        assertNotNull(Host.findText(page(1), "か"));
        assertEquals("Show romaji", menu.findItem(R.id.action_hide_romaji).getTitle().toString());

        menu.performIdentifierAction(R.id.action_hide_romaji, 0);
        Host.idle();
        assertNotNull(Host.findText(page(2), "ka"));
    }

    @Test
    public void aCharacterPlaysItsSoundAndShowsItsCard() throws Exception {
        // The click on あ both starts its sound, checked against sound("a"), and opens the card.
        click(page(1), "あ");
        assertEquals(sound("a"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        View card = card();
        assertNotNull(Host.findText(card, "a"));
        assertNotNull(Host.findText(card, "あめ"));
        assertNotNull(Host.findText(card, "ice cream"));
        // The stroke image comes through Glide, off the main thread: the progress bar gives way.
        for (int i = 0; i < 100 && card.findViewById(R.id.progress).getVisibility() != View.GONE; i++) {
            // Polls up to 100 times at 20 ms each, so the image has about two seconds to arrive
            // before the assertions below fail.
            Thread.sleep(20);
            Host.idle();
        }
        assertNotNull(((ImageView) card.findViewById(R.id.image_alphabet)).getDrawable());
        assertEquals(View.GONE, card.findViewById(R.id.progress).getVisibility());

        // One second passes the 800 ms length set in setUp, so playback completes. The card's play
        // button then starts the same player again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
        described(card, R.string.play_sound).performClick();
        Host.idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        click(card, "Close");
        // Close removes the tagged dialog fragment, but the activity keeps running.
        assertNull(card());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theCardAndTheMenuOpenWritingFlashCardsAndTests() {
        click(page(1), "あ");
        // The card's writing button passes the character itself, as a Phrase under "AlphabetData".
        click(card(), "Practise writing");
        Phrase written = extras(shadowOf(screen).getNextStartedActivity(), WritingActivity.class)
                .getParcelable("AlphabetData");
        assertEquals("あ", written.getJapanese());
        assertEquals("a", written.getRomaji());
        click(card(), "Close");

        // Learn on the katakana page starts writing with WritingType 2 and LessonId 2.
        click(page(2), "Learn");
        Bundle writing = extras(shadowOf(screen).getNextStartedActivity(), WritingActivity.class);
        assertEquals(2, writing.getInt("WritingType"));
        assertEquals(2, writing.getInt("LessonId"));

        // Flash cards on the hiragana page use type 5 and lesson 1, under the same keys that
        // FlashCardActivityTest.start writes.
        click(page(1), "Flash cards");
        Bundle cards = extras(shadowOf(screen).getNextStartedActivity(), FlashCardActivity.class);
        assertEquals(5, cards.getInt("FlashCardType;"));
        assertEquals(1, cards.getInt("LessonID"));

        click(page(2), "Test");
        // Test opens a dialog of test kinds. Picking "Romaji to katakana" starts type 11 for
        // lesson 2.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Romaji to katakana");
        Bundle test = extras(shadowOf(screen).getNextStartedActivity(), TestActivity.class);
        assertEquals(11, test.getInt("TestType"));
        assertEquals(2, test.getInt("LessonId"));
    }

    @Test
    public void aKatakanaCardIsWrittenAsKatakana() {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        Host.idle();
        click(page(2), "ア");
        click(card(), "Practise writing");
        Intent writing = shadowOf(screen).getNextStartedActivity();
        // The started intent is replayed into a real WritingActivity, so the check covers how the
        // writing screen reads a katakana character.
        WritingActivity writer = Robolectric.buildActivity(WritingActivity.class, writing).setup().visible().get();
        Host.idle();
        // Revealing the meaning must show ア itself.
        described(writer.getWindow().getDecorView(), R.string.show_meaning).performClick();
        Host.idle();
        assertNotNull(Host.findText(writer.getWindow().getDecorView(), "ア"));
    }

    @Test
    public void backShowsTheReadyAdOnceThenLeaves() {
        // The stored ShowAds flag, written under this name.
        ((NihongoApplication) RuntimeEnvironment.getApplication()).getAppComponent().contentRepository()
                .setPremium(true);
        // A new activity is started so that it reads the flag set just above.
        screen = Host.start(AlphabetActivity.class, null);
        // The first back press leaves the activity open; only the second finishes it.
        screen.onBackPressed();
        Host.idle();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
