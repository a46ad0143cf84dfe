/*
 * Drives the hidden menu's public entry point from a plain activity of the app and checks the
 * password gate that stands before HiddenMenuActivity. The right password leads on to the menu,
 * with environment switching offered. A wrong password leaves the screen where it is and shows a
 * toast. A blank password skips the dialog. Each test first has HiddenMenuHost set the menu up as
 * the app does, then calls openMenu on the activity and reads what it started or showed.
 */
package fr.ixsator.hiddenmenu.api;

import static fr.ixsator.hiddenmenu.HiddenMenuHost.answerLatestDialog;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.follow;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.views;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.ixsator.hiddenmenu.HiddenMenuHost;
import fr.ixsator.hiddenmenu.R;
import fr.ixsator.hiddenmenu.presentation.activity.HiddenMenuActivity;

/**
 * Opening the hidden menu from the app: HomeMenuFragment.onEnvironnementClicked calls
 * HiddenMenuInterface.instance.openMenu(requireActivity()); here a plain activity of the app's theme calls it the same
 * way, with the menu set up as ProductApplication.initHiddenMenu sets it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiddenMenuInterfaceImplTest {

    private Application app;
    private AppCompatActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each one starts from the app's own setup; the blank-password
        // test replaces this setup with its own arguments.
        HiddenMenuHost.initAsTheApp(app);
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void menuOpensFromTheAppWithItsPassword() {
        HiddenMenuInterface.Companion.getInstance().openMenu(screen);
        // Answers the password dialog that openMenu showed; the expected password is read from the
        // library's string resource, so changing it there needs no change here.
        answerLatestDialog(app.getString(R.string.hidden_menu_password));

        // A null result from follow fails the test as the menu not having opened.
        HiddenMenuActivity menu = follow(screen, HiddenMenuActivity.class);
        assertNotNull("the menu did not open", menu);
        // The app allows switching: the environment spinner and the certificates screen are offered.
        assertEquals(1, views(menu.getWindow().getDecorView(), Spinner.class).size());
        // The button is only looked up, not clicked: its presence is what this test checks.
        withText(menu.getWindow().getDecorView(), Button.class, "CERTIFICATES");
    }

    @Test
    public void wrongPasswordIsRefused() {
        HiddenMenuInterface.Companion.getInstance().openMenu(screen);
        // The bundled password with one character appended must still be refused, so a match on
        // the start of the answer alone would fail this test.
        answerLatestDialog(app.getString(R.string.hidden_menu_password) + "x");

        // Refusal shows in two ways: the screen started no activity, and the latest toast carries
        // the message.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankPasswordOpensTheMenuWithoutAsking() {
        // Sets the menu up again with a password of a single space and switching allowed,
        // replacing what setUp did.
        HiddenMenuHost.initAsTheApp(app, " ", true);

        HiddenMenuInterface.Companion.getInstance().openMenu(screen);

        // No dialog was built at all, not merely one left unanswered.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(follow(screen, HiddenMenuActivity.class));
    }
}
