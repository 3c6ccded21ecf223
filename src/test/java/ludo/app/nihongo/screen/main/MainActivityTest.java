/*
 * Checks the main menu: the app's launch intent, followed by Launch.follow, ends on it with its
 * eleven tiles. Each tile starts its own screen, and back asks before finishing. A rate prompt
 * appears when a stored review record is ready, and it does not appear again after its neutral
 * button. The repository is fetched from the application's component on each use.
 */
package ludo.app.nihongo.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.Launch;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ReviewSchedule;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    /**
     * Read from the application component on every call instead of being kept in a field.
     */
    private static ContentRepository repository() {
        return ((NihongoApplication) RuntimeEnvironment.getApplication()).getAppComponent().contentRepository();
    }

    @Test
    public void launcherReachesTheMainMenu() throws Exception {
        // The package manager's launch intent names the launcher activity; only the screen
        // Launch.follow ends on is checked.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Launch.follow(launcher);
        assertTrue(screen instanceof MainActivity);
        // Eleven labels, each found by text and used as its assertion's message.
        for (String tile : new String[]{"Lessons", "Alphabet", "Search", "Basic kanji", "Advanced kanji",
                "Marked kanji", "Marked words", "Phrases", "JLPT", "Reference", "Settings"}) {
            assertNotNull(tile, Host.findText(screen.getWindow().getDecorView(), tile));
        }
    }

    @Test
    public void eachTileOpensItsScreen() {
        Object[][] tiles = {{"Lessons", MinnaActivity.class}, {"Alphabet", AlphabetActivity.class},
                {"Search", SearchActivity.class}, {"Basic kanji", BasicKanjiActivity.class},
                {"Advanced kanji", AdvancedKanjiActivity.class}, {"Marked kanji", MarkedKanjiActivity.class},
                {"Marked words", MarkedKotobaActivity.class}, {"Phrases", PhraseActivity.class},
                {"JLPT", JlptActivity.class}, {"Reference", ReferenceActivity.class},
                {"Settings", SettingActivity.class}};
        for (Object[] tile : tiles) {
            // A new MainActivity per tile, so getNextStartedActivity sees only that tile's intent.
            MainActivity main = Host.start(MainActivity.class, null);
            ((View) Host.findText(main.getWindow().getDecorView(), (String) tile[0]).getParent()).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // Compares class names, with the tile's label naming any failure.
            assertEquals(tile[0].toString(), ((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = Host.start(MainActivity.class, null);
        // Back raises an AlertDialog and keeps the screen running.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(main.isFinishing());
        // Only the positive button finishes it, once Host.idle runs the click's work.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratePromptComesOnceTheRecordIsReadyAndNotAfterNoThanks() {
        // A record with front, back and example revealed, 4 reviews and last review time 1 is the
        // state that brings the rate prompt.
        ReviewSchedule record = new ReviewSchedule();
        record.setFrontRevealed(true);
        record.setBackRevealed(true);
        record.setExampleRevealed(true);
        record.setReviewCount(4);
        record.setLastReviewTime(1);
        // Saved before MainActivity starts, so the prompt shows as the screen opens.
        repository().saveUserProfile(record).subscribe();

        Host.start(MainActivity.class, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message must read rate_app_content.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_app_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The neutral button's choice is stored, after which isOfflineReady reports true.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.idle();
        assertTrue(repository().isOfflineReady());

        // Clears recorded dialogs, so a null latest dialog below means the second start showed
        // none.
        ShadowDialog.reset();
        Host.start(MainActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
