/*
 * Checks that a boot broadcast re-arms the daily notification alarms whose settings are on. boot
 * confirms the manifest registers BootCompleteReceiver for BOOT_COMPLETED, calls onReceive
 * directly and idles. It then collects the short class name of each scheduled alarm's target. The
 * test turns one setting off and expects alarms for the other two receivers only.
 */
package ludo.app.nihongo.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.data.ContentRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {
    @Rule public TestRule io = Host.immediateIo();

    private final NihongoApplication app = (NihongoApplication) RuntimeEnvironment.getApplication();

    private Set<String> boot() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        boolean declared = false;
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(boot, 0)) {
            // OR over all matches, so other receivers of the same action cannot hide this one.
            declared |= receiver.activityInfo.name.equals(BootCompleteReceiver.class.getName());
        }
        assertTrue(declared);
        new BootCompleteReceiver().onReceive(app, boot);
        Host.idle();
        Set<String> targets = new HashSet<>();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Short class names are relative to the package, as in
            // .receiver.KotobaNotificationReceiver; the set keeps each target once, so two alarms
            // for one receiver would count as one.
            targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName());
        }
        return targets;
    }

    @Test
    public void bootArmsEachDailyNotificationWhoseSettingIsOn() {
        // The settings are on until turned off: here only the grammar one is.
        ContentRepository repository = app.getAppComponent().contentRepository();
        repository.setRewardClaimed(false); // GrammarDailyNotificationEnabled
        // The grammar receiver is missing from the set; any extra alarm would also fail the
        // equality.
        assertEquals(new HashSet<>(Arrays.asList(".receiver.KotobaNotificationReceiver",
                ".receiver.BasicKanjiNotificationReceiver")), boot());
    }
}
