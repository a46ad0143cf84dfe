/*
 * Tests HiddenMenuActivity itself: what it hands back to the app when left, what the restricted
 * menu leaves out, and that SHOW LOGS opens LynxActivity listing what the app logged. openMenu
 * sets the menu up with the given switching flag and opens it from the plain activity built in
 * setUp. positionOf is shared with the other activity tests and finds a spinner entry by its text.
 */
package fr.ixsator.hiddenmenu.presentation.activity;

import static fr.ixsator.hiddenmenu.HiddenMenuHost.follow;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.views;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pedrovgs.lynx.LynxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixsator.hiddenmenu.HiddenMenuHost;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;

/**
 * The menu screen: switching environment and handing the choice back to the app, and the restricted menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiddenMenuActivityTest {

    private Application app;
    private AppCompatActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private HiddenMenuActivity openMenu(boolean switchEnvAllowed) {
        // Setup happens here rather than in setUp because each test needs its own flag; with null,
        // follow reaches the menu without answering a dialog.
        HiddenMenuHost.initAsTheApp(app, null, switchEnvAllowed);
        HiddenMenuInterface.Companion.getInstance().openMenu(screen);
        return follow(screen, HiddenMenuActivity.class);
    }

    @Test
    public void leavingTheMenuHandsTheChosenEnvironmentToTheApp() {
        HiddenMenuActivity menu = openMenu(true);

        Spinner environments = views(menu.getWindow().getDecorView(), Spinner.class).get(0);
        // prod is selected on a fresh setup, so choosing preprod below is a real change.
        assertEquals("prod", environments.getSelectedItem());
        environments.setSelection(positionOf(environments, "preprod"));
        // Runs the main looper so the selection is applied before back is pressed.
        HiddenMenuHost.idle();
        menu.onBackPressed();

        // HiddenMenuHost.received holds what the menu handed to the app; exactly one entry must be
        // there after leaving.
        assertEquals(1, HiddenMenuHost.received.size());
        assertEquals("preprod", HiddenMenuHost.received.get(0).getEnvironmentType().getValue());
        // The handed environment carries preprod's data, not just its name.
        assertEquals("PREPROD", HiddenMenuHost.received.get(0).getData().get("algolia_env"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void restrictedMenuOffersNoSwitchingButShowsTheCurrentEnvironment() {
        HiddenMenuActivity menu = openMenu(false);
        View root = menu.getWindow().getDecorView();

        // Without switching there is no spinner and no CERTIFICATES button, yet SHOW PROD still
        // opens the environment screen for the current environment.
        assertTrue(views(root, Spinner.class).isEmpty());
        for (Button button : views(root, Button.class)) {
            assertNotEquals("CERTIFICATES", button.getText().toString());
        }
        withText(root, Button.class, "SHOW PROD").performClick();
        assertNotNull(follow(menu, EnvironmentActivity.class));
    }

    @Test
    public void showLogsListsWhatTheAppLogged() throws InterruptedException {
        HiddenMenuActivity menu = openMenu(true);
        // Logged before the log screen opens; the wait below keeps logging further lines, because
        // the screen lists only lines it has already read.
        Log.w("Environment", "the line to find");
        withText(menu.getWindow().getDecorView(), Button.class, "SHOW LOGS").performClick();
        ListView traces = views(follow(menu, LynxActivity.class).getWindow().getDecorView(), ListView.class).get(0);

        String shown = "";
        // Up to 50 rounds of 200 ms, about 10 seconds; each round logs another line, runs the
        // looper and joins every listed item into one string to search.
        for (int wait = 0; wait < 50 && !shown.contains("the line to find"); wait++) {
            Log.v("Environment", "a later line, as a device logs all the time: the screen shows lines read before it");
            Thread.sleep(200);
            HiddenMenuHost.idle();
            shown = "";
            for (int i = 0; i < traces.getAdapter().getCount(); i++) {
                shown += traces.getAdapter().getItem(i);
            }
        }
        // The expected text has the tag, a colon, the message and a closing quote mark, the form
        // in which list items show a line; passing shown as the message prints the whole list on
        // failure.
        assertTrue(shown, shown.contains(" Environment: the line to find'"));
    }

    /**
     * Package-private and static so CertificatesActivityTest and EnvironmentActivityTest can
     * import it; items are matched with equals, so they must be the strings themselves, and a
     * missing value throws an AssertionError.
     */
    static int positionOf(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        throw new AssertionError("no " + value + " in the spinner");
    }
}
