package ludo.app.nihongo.screen.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.Launch;
import ludo.app.nihongo.screen.main.MainActivity;
import ludo.app.nihongo.screen.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    @Test
    public void linkOpensTheAppAtItsStartAndLeavesNothingBehind() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nihongo://open")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution goes through the package manager, so this fails if no intent filter matches
        // the link's scheme and host.
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        Intent next = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Finishing keeps the link screen off the back stack.
        assertTrue(deepLink.isFinishing());
        assertTrue(Launch.follow(next) instanceof MainActivity);
    }
}
