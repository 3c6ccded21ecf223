package ludo.app.nihongo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import ludo.app.nihongo.data.ContentRepository;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import server.DownloadServer;
import rx.schedulers.Schedulers;

/** What the tests share: screens started as the app starts them, and the main looper. */
public final class Host {
    private Host() {
    }

    /** Runs the app's io work on the calling thread, so its results arrive at the next idle(). */
    public static TestRule immediateIo() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // Every request for the io scheduler gets Schedulers.immediate(), so
                // subscribeOn(io) work runs synchronously on the subscribing thread until after()
                // resets the hooks.
                RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
            }

            @Override
            protected void after() {
                // Resets all RxJava hooks, not only the io one, so the next test starts from the
                // defaults.
                RxJavaHooks.reset();
            }
        };
    }

    /** The download server's stand-in on the port the tests' download setting names. */
    public static TestRule downloadServer() {
        return new ExternalResource() {
            private DownloadServer server;

            @Override
            protected void before() throws IOException {
                // Port 8089 must match the download setting the tests use. The files path is
                // relative to the working directory the tests run in.
                server = DownloadServer.start(8089, new File("stubs/server/files"));
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    /**
     * Runs the tasks already due on the main looper; a task posted with a delay needs idleFor
     * instead.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's repository, once the shipped database is copied into place as the splash does on a first run. */
    public static ContentRepository installedRepository() {
        ContentRepository repository = ((NihongoApplication) RuntimeEnvironment.getApplication())
                .getAppComponent().contentRepository();
        // Subscribing starts the first-run copy, and the idle lets it finish before anyone reads
        // the repository.
        repository.observeSyncState().subscribe();
        idle();
        return repository;
    }

    /** Starts a screen with its arguments under "ExtrasArguments", as Navigator does. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Null extras start the screen with no "ExtrasArguments" bundle at all, not an empty one.
        if (extras != null) {
            intent.putExtra("ExtrasArguments", extras);
        }
        // setup() drives create, start, post-create and resume; visible() attaches the window so
        // the views are laid out.
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** The first shown view under root whose text is exactly text, or null. */
    public static View findText(View root, String text) {
        // A hidden or gone view is skipped with its whole subtree, even if a child's text matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
