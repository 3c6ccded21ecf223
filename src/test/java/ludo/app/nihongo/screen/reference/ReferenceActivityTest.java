/*
 * Opens the reference screen over the installed repository and checks its two tabs. Tapping a verb
 * form row opens the verb form dialog with its conjugations and group, and Close removes it. The
 * verb pairs tab shows its rows only once the pager moves to it. On each tab the search menu item
 * starts the search screen, and assertSearchOpened checks the started intent's target and the
 * "SearchType" it carries.
 */
package ludo.app.nihongo.screen.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import ludo.app.nihongo.Host;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.search.SearchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceActivityTest {
    @Rule public TestRule io = Host.immediateIo();

    @Before
    public void copyDatabase() {
        Host.installedRepository();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue. The type is read from the
     * "ExtrasArguments" bundle under "SearchType" and must equal the clicked menu item's id.
     */
    private static void assertSearchOpened(ReferenceActivity screen, int type) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getBundleExtra("ExtrasArguments").getInt("SearchType"));
    }

    @Test
    public void verbFormsOpenTheirDialogAndSearch() {
        ReferenceActivity screen = Host.start(ReferenceActivity.class, null);
        View root = screen.getWindow().getDecorView();
        ((View) Host.findText(root, "書きます").getParent()).performClick();
        Host.idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("VerbalAspectDialogFragment");
        View detail = dialog.getView();
        assertNotNull(Host.findText(detail, "書いて"));
        assertNotNull(Host.findText(detail, "書かれる"));
        assertNotNull(Host.findText(detail, "Group 1"));

        Host.findText(detail, "Close").performClick();
        Host.idle();
        // After Close and an idle, the dialog is removed, so looking it up by its tag returns
        // null.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("VerbalAspectDialogFragment"));

        shadowOf(screen).clickMenuItem(R.id.action_search_verbal_aspect);
        assertSearchOpened(screen, R.id.action_search_verbal_aspect);
    }

    @Test
    public void verbPairsLoadWhenTheirTabShowsAndSearch() {
        ReferenceActivity screen = Host.start(ReferenceActivity.class, null);
        View root = screen.getWindow().getDecorView();
        // The pair's text is absent until the second tab is shown; setCurrentItem(1) followed by
        // idle lets its rows load.
        assertNull(Host.findText(root, "ドアが 開きます（あきます）"));
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        Host.idle();
        assertNotNull(Host.findText(root, "ドアが 開きます（あきます）"));
        assertNotNull(Host.findText(root, "I open the door."));

        shadowOf(screen).clickMenuItem(R.id.action_search_tu_tha_verb);
        assertSearchOpened(screen, R.id.action_search_tu_tha_verb);
    }
}
