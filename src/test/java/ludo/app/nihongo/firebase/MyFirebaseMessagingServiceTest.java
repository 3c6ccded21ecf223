/*
 * Drives the push messaging service directly and checks what a content message becomes: a system
 * notification when no screen is open, an in-app dialog while MainActivity runs. push first checks
 * that the manifest routes the messaging event to this service. It then builds the data map from
 * alternating keys and values, calls onMessageReceived and idles. A third test shows an ads value
 * alone switches a repository flag, while the same value sent beside content leaves it.
 */
package ludo.app.nihongo.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule public TestRule io = Host.immediateIo();

    private final NihongoApplication app = (NihongoApplication) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** A push message with its data pairs, delivered to the declared service. */
    private void push(String... pairs) {
        // Resolving the MESSAGING_EVENT intent proves the manifest declares this service; calling
        // onMessageReceived alone would not show that.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Map<String, String> data = new HashMap<>();
        // Arguments are key, value, key, value; an odd count throws ArrayIndexOutOfBoundsException
        // when the last key has no value.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        Host.idle();
    }

    @Test
    public void messageWhileClosedIsANotificationThatOpensTheApp() {
        push("content", "New lessons are out");
        // The notification is looked up by the text's hashCode as its id, so a second message with
        // the same text would replace it rather than add one.
        Notification notification = shadowOf(notifications).getNotification("New lessons are out".hashCode());
        assertEquals("minnanonihongo_notification_channel_id", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New lessons are out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A tap opens SplashActivity, not MainActivity directly.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void messageWhileOpenIsShownInTheAppUntilOk() {
        // With MainActivity started first, the same message must post no notification at all.
        Host.start(MainActivity.class, null);
        push("content", "New lessons are out");
        assertEquals(0, shadowOf(notifications).size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Host.findText(dialog.getWindow().getDecorView(), "New lessons are out"));
        // The dialog stays until its OK button is clicked; idling lets the dismissal run before
        // isShowing is read.
        dialog.findViewById(R.id.button_ok).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adsAloneSetsTheShowAdsFlag() {
        ContentRepository repository = app.getAppComponent().contentRepository();
        push("ads", "1");
        assertTrue(repository.isLoggedIn()); // the ShowAds flag
        push("ads", "0");
        assertFalse(repository.isLoggedIn());
        // With content present the ads value is ignored, so the false set by the previous push
        // remains.
        push("content", "Hello", "ads", "1"); // content comes first: the flag stays
        assertFalse(repository.isLoggedIn());
    }
}
