/*
 * Covers the daily notification path: the three alarms, what each receiver posts, and the screen a
 * tap opens. Each test starts from an installed repository, since the receivers read lesson and
 * kanji content. fire calls a receiver directly and returns the single notification it added.
 * shown inflates its RemoteViews so the texts can be read, and tap checks the saved intent's
 * target and flags before starting that activity. backGoesToMainMenu checks that Back leads to
 * MainActivity; the last test shows receivers post nothing while MainActivity is in front.
 */
package ludo.app.nihongo.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailActivity;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import rx.observers.TestSubscriber;

/** The three daily alarms, their receivers' notifications, and where a tap on one leads. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    @Rule public TestRule io = Host.immediateIo();

    private final NihongoApplication app = (NihongoApplication) RuntimeEnvironment.getApplication();
    private final ContentRepository repository = app.getAppComponent().contentRepository();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void installedAndOpenedOnce() {
        // The splash copies the content database on the first run.
        Host.installedRepository();
    }

    /**
     * Does not assert the absence of errors: a failed observable leaves no value, and get(0)
     * throws IndexOutOfBoundsException.
     */
    private <T> T await(rx.Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        Host.idle();
        return subscriber.getOnNextEvents().get(0);
    }

    private Notification fire(BroadcastReceiver receiver) {
        // Counts before and after must differ by exactly one; removing the earlier ones isolates
        // the new notification even when the same test fired another receiver first.
        List<Notification> before = shadowOf(notifications).getAllNotifications();
        receiver.onReceive(app, new Intent(app, receiver.getClass()));
        Host.idle();
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(before.size() + 1, posted.size());
        posted.removeAll(before);
        Notification notification = posted.get(0);
        assertEquals("minnanonihongo_notification_channel_id", notification.getChannelId());
        return notification;
    }

    /** The notification's own layout as the user sees it. */
    private static View shown(Notification notification) {
        // RemoteViews.apply inflates the layout into a throwaway parent, giving real TextViews to
        // read.
        return notification.contentView.apply(RuntimeEnvironment.getApplication(),
                new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the notification: starts what it holds, as the system would. */
    private static <T extends Activity> T tap(Notification notification, Class<T> screen) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Masking keeps only the two bits, so other flags on the intent do not matter, and a
        // missing one fails the assert.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the lesson picks its tab after 200 ms
        return activity;
    }

    private static void backGoesToMainMenu(Activity screen) {
        // Back on a screen opened from a notification must start MainActivity, read back from the
        // shadow's next started activity.
        screen.onBackPressed();
        Host.idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachAlarmIsADailyBroadcastToItsReceiverAtItsHour() {
        new KotobaAlarm(app).scheduleAlarm();
        new GrammarAlarm(app).scheduleAlarm();
        new KanjiAlarm(app).scheduleAlarm();
        new KotobaAlarm(app).scheduleAlarm(); // setting it again replaces it
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(3, scheduled.size());
        long now = System.currentTimeMillis();
        // Expected hour of day for each receiver: 10, 15 and 20, each at minute 0.
        Object[][] expected = {{KotobaNotificationReceiver.class, 10}, {GrammarNotificationReceiver.class, 15},
                {BasicKanjiNotificationReceiver.class, 20}};
        for (Object[] want : expected) {
            ScheduledAlarm alarm = null;
            // Picks the alarm whose pending intent targets this receiver; if none does, alarm
            // stays null and getType throws NullPointerException.
            for (ScheduledAlarm a : scheduled) {
                if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName()
                        .equals(((Class<?>) want[0]).getName())) alarm = a;
            }
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(shadowOf(alarm.operation).isBroadcast());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(want[1], at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
            // The trigger must fall within the coming day, with one second of slack before now: at
            // 16:00 the 15:00 alarm must be set for tomorrow's 15:00, not today's passed hour.
            assertTrue(alarm.getTriggerAtMs() >= now - 1000 && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        }
    }

    @Test
    public void kotobaNotificationShowsALessonWordAndOpensThatLesson() {
        Notification notification = fire(new KotobaNotificationReceiver());
        // All extras travel in one bundle under ExtrasArguments; LessonID is 1-based, so lesson
        // n's name sits at minna_list[n - 1].
        Bundle args = shadowOf(notification.contentIntent).getSavedIntent().getBundleExtra("ExtrasArguments");
        int lesson = args.getInt("LessonID");
        assertEquals(app.getResources().getStringArray(R.array.minna_list)[lesson - 1], args.getString("LessonName"));
        assertEquals(0, args.getInt("NotificationTab"));
        // DataPositionFromNotification indexes the lesson's word list, which lets the test load
        // the very word the notification shows.
        ExampleSentence word = await(repository.loadQuestions(lesson, false)).get(args.getInt("DataPositionFromNotification"));
        View shown = shown(notification);
        // The first line shows the sentence, then its translation in parentheses unless that is
        // empty: わたし with 私 gives "わたし ( 私 )".
        String written = word.getTranslation().isEmpty() ? word.getSentence()
                : word.getSentence() + " ( " + word.getTranslation() + " )";
        assertEquals(written, text(shown, R.id.tv_hiragana));
        assertEquals(word.getHiragana(), text(shown, R.id.tv_meaning));

        MinnaDetailActivity screen = tap(notification, MinnaDetailActivity.class);
        assertEquals(lesson, screen.getPosition());
        // The pager opens on tab 0, matching NotificationTab 0.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        backGoesToMainMenu(screen);
    }

    @Test
    public void grammarNotificationOpensItsGrammarPointEvenAfterAKotobaOne() {
        // A kotoba notification is already posted, so fire must still single out the grammar one
        // it adds.
        fire(new KotobaNotificationReceiver());
        Notification notification = fire(new GrammarNotificationReceiver());
        Bundle args = shadowOf(notification.contentIntent).getSavedIntent().getBundleExtra("ExtrasArguments");
        assertEquals(1, args.getInt("NotificationTab"));
        Record grammar = await(repository.loadLessons(args.getInt("LessonID"))).get(args.getInt("DataPositionFromNotification"));
        assertEquals(grammar.getQuestion(), text(shown(notification), R.id.tv_grammar));

        MinnaDetailActivity screen = tap(notification, MinnaDetailActivity.class);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        // The grammar point opens in a dialog fragment tagged GrammarContentDialog that shows the
        // same question text as the notification.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GrammarContentDialog");
        assertNotNull(Host.findText(dialog.getDialog().getWindow().getDecorView(), grammar.getQuestion()));
        backGoesToMainMenu(screen);
    }

    @Test
    public void kanjiNotificationOpensThatKanjiWhoseBackGoesToTheMainMenu() {
        Notification notification = fire(new BasicKanjiNotificationReceiver());
        // The kanji notification carries the whole Word2 as a parcelable rather than a lesson and
        // position.
        Word2 kanji = shadowOf(notification.contentIntent).getSavedIntent().getBundleExtra("ExtrasArguments")
                .getParcelable("KanjiDetail");
        View shown = shown(notification);
        assertEquals(kanji.getKanji(), text(shown, R.id.tv_kanji));
        assertEquals(kanji.getKana(), text(shown, R.id.tv_cn_meaning));

        KanjiDetailActivity screen = tap(notification, KanjiDetailActivity.class);
        assertNotNull(Host.findText(screen.getWindow().getDecorView(), kanji.getKanji()));
        backGoesToMainMenu(screen);
        // Besides starting MainActivity, Back also finishes the kanji screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingIsPostedWhileTheAppIsOpen() {
        // setup takes MainActivity through to resumed, which counts as the app being open.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle();
        // All three receivers are called while MainActivity is resumed, and none may post.
        new KotobaNotificationReceiver().onReceive(app, new Intent());
        new GrammarNotificationReceiver().onReceive(app, new Intent());
        new BasicKanjiNotificationReceiver().onReceive(app, new Intent());
        Host.idle();
        assertEquals(0, shadowOf(notifications).size());
        // Once MainActivity is paused and stopped, the kotoba receiver posts again, which fire
        // asserts.
        main.pause().stop();
        fire(new KotobaNotificationReceiver());
    }
}
