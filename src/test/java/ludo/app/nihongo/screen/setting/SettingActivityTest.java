/*
 * Checks the settings screen against the content repository taken from the application component.
 * Stored values must show on the switches and radio buttons, and each switch writes its value
 * back. The three daily notification switches schedule or cancel an alarm for their receiver.
 * Three rows open store pages or the installed vocabulary app. alarms lists the receiver class of
 * each scheduled alarm from the shadow alarm manager. first subscribes, idles and returns the last
 * boolean delivered, or false if none came.
 */
package ludo.app.nihongo.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.receiver.BasicKanjiNotificationReceiver;
import ludo.app.nihongo.receiver.GrammarNotificationReceiver;
import ludo.app.nihongo.receiver.KotobaNotificationReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    /**
     * The repository from the application's component; values written here before a screen starts
     * are what that screen should show.
     */
    private final ContentRepository repository =
            ((NihongoApplication) RuntimeEnvironment.getApplication()).getAppComponent().contentRepository();

    private static CompoundButton view(SettingActivity screen, String label) {
        return (CompoundButton) Host.findText(screen.getWindow().getDecorView(), label);
    }

    private static List<String> alarms() {
        List<String> receivers = new ArrayList<>();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Under the shadow, each alarm's PendingIntent keeps its saved intent, and that
            // intent's component names the receiver.
            receivers.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return receivers;
    }

    private static boolean first(rx.Observable<Boolean> stored) {
        // The one-slot array lets the lambda store the value, and a later emission overwrites an
        // earlier one. An observable that emits nothing by the idle reads as false.
        boolean[] value = new boolean[1];
        stored.subscribe(v -> value[0] = v);
        Host.idle();
        return value[0];
    }

    /** The screen binds its defaults before the stored values arrive (they are read on the io thread). */
    @Test
    public void storedValuesShowAndStayStored() {
        // These values are stored before the screen starts, so the checks below can see them both
        // on screen and still in storage.
        repository.setFirstRun(false);
        repository.setTutorialDone(false);
        repository.setLoggedIn(false);
        repository.setOfflineMode(false);
        repository.setCurrentLevel(15);

        // A TestScheduler stands in for the io scheduler, so io work runs only on triggerActions.
        // Each of the three rounds runs the queued io actions and then the main-thread work they
        // posted.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        SettingActivity screen = Host.start(SettingActivity.class, null);
        for (int i = 0; i < 3; i++) {
            io.triggerActions();
            Host.idle();
        }
        // Restores the immediate io scheduler. Left in place, the TestScheduler would hold back
        // the first() helper's reads, and they would come back false.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Grammar of the day and Show meaning must be on, the other switches off, and level 15
        // must select the fifteenth radio button.
        assertFalse(view(screen, "Word of the day").isChecked());
        assertTrue(view(screen, "Grammar of the day").isChecked());
        assertFalse(view(screen, "Kanji of the day").isChecked());
        assertFalse(view(screen, "Play audio automatically").isChecked());
        assertFalse(view(screen, "Show romaji").isChecked());
        assertTrue(view(screen, "Show meaning").isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.fifteenth)).isChecked());

        // Showing the screen must not change storage: the values read back as stored and no alarm
        // was scheduled.
        assertFalse(first(repository.observeFirstRun()));
        assertFalse(first(repository.observePremium()));
        assertFalse(first(repository.observeOfflineReady()));
        assertFalse(repository.isTutorialCompleted());
        assertEquals(15, repository.getCurrentLevel());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void eachSwitchStoresItsValueAndTheNotificationsScheduleOrCancel() {
        SettingActivity screen = Host.start(SettingActivity.class, null);
        String[] notifications = {"Word of the day", "Grammar of the day", "Kanji of the day"};
        String[] receivers = {KotobaNotificationReceiver.class.getName(),
                GrammarNotificationReceiver.class.getName(), BasicKanjiNotificationReceiver.class.getName()};
        // Each notification switch is clicked once beforehand, so the click inside the loop is its
        // second, and that click must schedule its receiver's alarm.
        for (String label : notifications) {
            view(screen, label).performClick();
        }
        for (int i = 0; i < 3; i++) {
            view(screen, notifications[i]).performClick();
            Host.idle();
            assertTrue(notifications[i], alarms().contains(receivers[i]));
        }
        // With all three notification switches on, the first run, review mode and premium
        // observables must all read true.
        assertTrue(first(repository.observeFirstRun()) && first(repository.observeReviewMode())
                && first(repository.observePremium()));
        // A third click on each switch cancels its alarm, and the three observables must then all
        // read false.
        for (int i = 0; i < 3; i++) {
            view(screen, notifications[i]).performClick();
            Host.idle();
            assertFalse(notifications[i], alarms().contains(receivers[i]));
        }
        assertFalse(first(repository.observeFirstRun()) || first(repository.observeReviewMode())
                || first(repository.observePremium()));

        // Clicking the three display switches must leave offline ready, tutorial completed and ads
        // shown all reading false.
        view(screen, "Play audio automatically").performClick();
        view(screen, "Show romaji").performClick();
        view(screen, "Show meaning").performClick();
        Host.idle();
        assertFalse(first(repository.observeOfflineReady()));
        assertFalse(repository.isTutorialCompleted());
        assertFalse(repository.isAdsShown());

        // The level radio buttons store their level: twenty stores 20 and unlimit stores -1.
        screen.findViewById(R.id.twenty).performClick();
        Host.idle();
        assertEquals(20, repository.getCurrentLevel());
        screen.findViewById(R.id.unlimit).performClick();
        Host.idle();
        assertEquals(-1, repository.getCurrentLevel());
    }

    @Test
    public void rowsOpenTheOtherAppThePlusVersionAndTheStorePage() {
        SettingActivity screen = Host.start(SettingActivity.class, null);
        String[][] rows = {{"Vocabulary app", "ludo.app.kotoba"}, {"Plus version", "ludo.app.nihongo.plus"},
                {"Rate the app", "ludo.app.nihongo"}};
        for (String[] row : rows) {
            View label = Host.findText(screen.getWindow().getDecorView(), row[0]);
            (label.isClickable() ? label : (View) label.getParent()).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(row[0], "market://details?id=" + row[1], started.getDataString());
        }

        // Registering a launcher activity for the vocabulary package makes it resolvable. A fresh
        // screen then starts that app's main activity instead of the store page.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(rows[0][1]);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = rows[0][1];
        app.activityInfo.name = rows[0][1] + ".MainActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, app);
        screen = Host.start(SettingActivity.class, null);
        ((View) Host.findText(screen.getWindow().getDecorView(), rows[0][0]).getParent()).performClick();
        assertEquals(app.activityInfo.name, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
