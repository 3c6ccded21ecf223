/*
 * Tests the audio bar shown in lesson tabs and exercise pages, using the SpeedPlayer shadow and
 * the downloadServer rule. track() registers a 60 s clip, either as a URL on the local server or
 * as an absolute file path, and returns the DataSource to compare with Lessons.playing(). The
 * tests cover streaming, changing speed, seeking, stopping, downloading into files/minna and then
 * playing that file, each bar playing its own file, and the network_error toast both when the
 * stream throws and when there is no network.
 */
package ludo.app.nihongo.screen.minnadetail.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.minnadetail.Lessons;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragment;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragment;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Lessons.SpeedPlayer.class)
public class AudioPlayerViewTest {
    @Rule public TestRule io = Host.immediateIo();
    @Rule public TestRule server = Host.downloadServer();

    @Before
    public void setUp() {
        Lessons.prepare();
    }

    /** The audio bar under root: play, time, seek bar, length, speed, download progress, download. */
    private static ViewGroup bar(View root) {
        // Every control of the bar shares the seek bar's parent, so the tests reach the controls
        // by child index in the order listed above.
        return (ViewGroup) Lessons.find(root, SeekBar.class).getParent();
    }

    private static DataSource track(String name) {
        DataSource source = DataSource.toDataSource(name.startsWith("/") ? name : "http://localhost:8089/" + name.replace(" ", "%20"));
        // Robolectric's MediaInfo takes the length and the preparation delay: 60000 ms long with
        // no delay, which the seek step depends on.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(60000, 0));
        return source;
    }

    private static String toast(int text) {
        return RuntimeEnvironment.getApplication().getString(text);
    }

    /** The conversation streams from the server at the chosen speed and place; once downloaded it plays from files/minna. */
    @Test
    public void conversationStreamsThenPlaysItsDownload() {
        DataSource stream = track("1 - 4 - Kaiwa.mp3");
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 2);
        ViewGroup bar = bar(Lessons.tab(lesson, KaiwaFragment.class));
        Lessons.click(bar.getChildAt(0));
        assertEquals(stream, Lessons.playing().getDataSource());
        // One tap on the speed control sets 0.25x, both on its label and in the player's playback
        // params.
        Lessons.click(bar.getChildAt(4));
        assertEquals("0.25x", ((TextView) bar.getChildAt(4)).getText().toString());
        assertEquals(0.25f, ((Lessons.SpeedPlayer) Lessons.playing()).getPlaybackParams().getSpeed(), 0);
        SeekBar seekBar = (SeekBar) bar.getChildAt(2);
        // Calls the listener directly with fromUser true. Progress 50 must land at 30000 ms, which
        // is half of the 60000 ms registered by track().
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        Host.idle();
        assertEquals(30000, Lessons.playing().getCurrentPositionRaw());
        // A second tap on play stops playback, and Lessons.playing() is then null.
        Lessons.click(bar.getChildAt(0));
        assertNull(Lessons.playing());

        // Child 6 downloads the file to files/minna under the same name as the stream.
        Lessons.click(bar.getChildAt(6));
        assertEquals(toast(R.string.download_audio_success), ShadowToast.getTextOfLatestToast());
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "minna/1 - 4 - Kaiwa.mp3");
        assertTrue(saved.length() > 0);

        // The saved file is registered under its path so that a freshly opened lesson plays from
        // it instead of the server.
        DataSource local = track(saved.getPath());
        lesson = Lessons.open(1);
        Lessons.select(lesson, 2);
        Lessons.click(bar(Lessons.tab(lesson, KaiwaFragment.class)).getChildAt(0));
        assertEquals(local, Lessons.playing().getDataSource());
    }

    /** Each tab's bar and each exercise page's bar plays the lesson's own part. */
    @Test
    @SuppressWarnings("unchecked")
    public void eachBarPlaysItsPartOfTheLesson() {
        MinnaDetailActivity lesson = Lessons.open(1);
        // Each entry holds the tab position, the fragment class and the server file that the tab's
        // bar must play.
        Object[][] tabs = {{4, BunkeiFragment.class, "1 - 2 - Bunkei.mp3"}, {5, ReibunFragment.class, "1 - 3 - Reibun.mp3"}};
        for (Object[] tab : tabs) {
            DataSource part = track((String) tab[2]);
            Lessons.select(lesson, (Integer) tab[0]);
            Lessons.click(bar(Lessons.tab(lesson, (Class<? extends Fragment>) tab[1])).getChildAt(0));
            assertEquals(tab[2].toString(), part, Lessons.playing().getDataSource());
        }
        Lessons.select(lesson, 3);
        // Exercise pages 0 to 2 play Mondai 1 to 3 in that order.
        String[] exercises = {"1 - 8 - Mondai 1.mp3", "1 - 9 - Mondai 2.mp3", "1 - 10 - Mondai 3.mp3"};
        for (int page = 0; page < 3; page++) {
            DataSource part = track(exercises[page]);
            Lessons.click(bar(Lessons.exercise(lesson, page)).getChildAt(0));
            assertEquals(exercises[page], part, Lessons.playing().getDataSource());
        }
    }

    /** A stream that cannot be opened says so. */
    @Test
    public void aStreamThatCannotOpenSaysSo() {
        // Robolectric makes opening this source throw the IOException, and the bar must turn that
        // into the network_error toast.
        ShadowMediaPlayer.addException(track("1 - 4 - Kaiwa.mp3"), new IOException("unreachable"));
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 2);
        Lessons.click(bar(Lessons.tab(lesson, KaiwaFragment.class)).getChildAt(0));
        assertEquals(toast(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    /** Without a network and without the download, the bar says so and plays nothing. */
    @Test
    public void offlineWithoutTheDownloadSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no downloaded file, play must toast network_error and start
        // no player.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MinnaDetailActivity lesson = Lessons.open(1);
        Lessons.select(lesson, 2);
        Lessons.click(bar(Lessons.tab(lesson, KaiwaFragment.class)).getChildAt(0));
        assertEquals(toast(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertNull(Lessons.playing());
    }
}
