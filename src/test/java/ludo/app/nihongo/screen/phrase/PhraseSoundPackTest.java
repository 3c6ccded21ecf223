/*
 * Drives the phrase screen through its sound pack download with the download server rule in place.
 * Tapping a phrase's sound icon before the pack exists raises an offer dialog. Accepting it and
 * idling must leave the repository synced, an unpacked sound file on disk, the zip gone and a
 * floating button shown, after which the same icon plays. A second case creates an empty file
 * named phrase in the files directory before the download, and the pack must then not count as
 * downloaded. The screen helpers and the repository come from PhraseActivityTest.
 */
package ludo.app.nihongo.screen.phrase;

import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.first;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.icon;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.openGreetings;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.playing;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.repository;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.root;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.sound;
import static ludo.app.nihongo.screen.phrase.PhraseActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The phrase sound pack, fetched from the download server when a phrase's sound is first asked for. */
@RunWith(RobolectricTestRunner.class)
public class PhraseSoundPackTest {
    @Rule public TestRule io = Host.immediateIo();
    @Rule public TestRule server = Host.downloadServer();

    @Before
    public void setUp() {
        // Runs the phrase screen's shared preparation so that the statically imported helpers work
        // against the same setup as PhraseActivityTest.
        PhraseActivityTest.prepare();
    }

    @Test
    public void theSoundIconOffersThePackDownloadAndThenPlaysFromThePack() {
        PhraseActivity screen = openGreetings();
        // No floating action button is found before the pack is in; the later check expects one
        // once it is.
        assertNull(first(root(screen), FloatingActionButton.class));
        // With no pack yet, tapping the sound icon of the Konnichiwa. phrase must raise the
        // download offer instead of playing.
        tap(icon(screen, "Konnichiwa.", 2));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.message_download_phrase_files),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Accepting starts the download, and Host.idle() lets the queued work run before the files
        // are checked.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(repository.isSynced());
        // The unpacked sound file shows that the archive was extracted, and the next check shows
        // that the zip under minna was removed afterwards.
        assertTrue(new File(sound(6)).isFile());
        assertFalse(new File(screen.getFilesDir(), "minna/phrase.zip").exists());
        assertNotNull(first(root(screen), FloatingActionButton.class));

        // With the pack present, the same tap plays directly, and playing() must report 2.
        tap(icon(screen, "Konnichiwa.", 2));
        assertEquals(2, playing());
    }

    @Test
    public void aPackThatCannotBeUnpackedIsNotTakenAsDownloaded() throws IOException {
        // createNewFile returns true only if no such file existed, so this also asserts a clean
        // start; the empty file named phrase must then make the unpack fail.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "phrase").createNewFile());
        PhraseActivity screen = openGreetings();
        tap(icon(screen, "Konnichiwa.", 2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // After the failed unpack the repository stays unsynced, the phrase list still shows, and
        // no floating button appears.
        assertFalse(repository.isSynced());
        assertNotNull(Host.findText(root(screen), "Konnichiwa."));
        assertNull(first(root(screen), FloatingActionButton.class));
    }
}
