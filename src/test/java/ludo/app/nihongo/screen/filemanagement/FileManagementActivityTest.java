/*
 * Exercises the download screen with a download server rule around each test. A click on a
 * category's button fetches all of its audio into files/minna and greys that row, and a second
 * start of the screen still shows the row as done. Without a network, or when the ad is closed
 * before its reward, nothing is stored and the row stays clickable. The repository comes from the
 * application's component, so the tests read the same stored flags the screen uses.
 */
package ludo.app.nihongo.screen.filemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileManagementActivityTest {
    @Rule public TestRule io = Host.immediateIo();
    @Rule public TestRule server = Host.downloadServer();

    private final Context app = RuntimeEnvironment.getApplication();
    private final ContentRepository repository = ((NihongoApplication) app).getAppComponent().contentRepository();

    /** The row's Download button. */
    private static View button(FileManagementActivity screen, String category) {
        // Relies on each row's label and button sharing a parent, with the button at index 1.
        return ((ViewGroup) Host.findText(screen.getWindow().getDecorView(), category).getParent()).getChildAt(1);
    }

    @Test
    public void aWatchedVideoDownloadsTheCategoryAndGreysItsRow() {
        FileManagementActivity screen = Host.start(FileManagementActivity.class, null);
        View kaiwa = button(screen, "Conversation");
        assertTrue(kaiwa.isClickable());
        kaiwa.performClick();
        Host.idle();

        // One click fetches the whole category: the Kaiwa files of both unit 1 and unit 50 land
        // non-empty.
        assertEquals("Conversation downloaded successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(repository.isFirstRun());
        assertFalse(repository.isReviewMode());
        File folder = new File(app.getFilesDir(), "minna");
        assertTrue(new File(folder, "1 - 4 - Kaiwa.mp3").length() > 0);
        assertTrue(new File(folder, "50 - 4 - Kaiwa.mp3").length() > 0);
        // The progress text ends at "100" once the download finishes.
        assertEquals("100", ((FileManagementViewModelImpl) screen.viewModel).progressText.get());
        // Only the downloaded row turns unclickable. Another category stays open, and a newly
        // started screen shows the same greyed state.
        assertFalse(kaiwa.isClickable());
        assertTrue(button(screen, "Sentence patterns").isClickable());
        assertFalse(button(Host.start(FileManagementActivity.class, null), "Conversation").isClickable());
    }

    @Test
    public void nothingDownloadsWithoutANetworkOrAWatchedVideo() {
        FileManagementActivity screen = Host.start(FileManagementActivity.class, null);
        // With no active network, the click stops at the network error toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        button(screen, "Exercises 3").performClick();
        Host.idle();
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        // Closing the ad without the reward shows the not-enough toast and leaves the reward
        // unclaimed.
        screen.onRewardedVideoAdClosed();
        Host.idle();
        assertEquals(app.getString(R.string.view_rewarded_video_not_enough), ShadowToast.getTextOfLatestToast());
        assertFalse(repository.isRewardClaimed());
        assertFalse(new File(app.getFilesDir(), "minna/1 - 10 - Mondai 3.mp3").exists());
        assertTrue(button(screen, "Exercises 3").isClickable());
    }
}
