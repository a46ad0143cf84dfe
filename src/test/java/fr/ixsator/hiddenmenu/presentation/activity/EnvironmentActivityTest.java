/*
 * Tests the environment screen that the menu's SHOW button opens. show builds a fresh activity of
 * the app, opens the menu, picks the environment in its spinner and returns the
 * EnvironmentActivity that was started. valueOf and rowOf then find rows by the key in text1.
 * Checks cover rows that are sorted by key and match the bundled preprod array, an edit of custom
 * that is stored in the repository and shown again on a new screen, and a click on a prod row that
 * opens no dialog.
 */
package fr.ixsator.hiddenmenu.presentation.activity;

import static fr.ixsator.hiddenmenu.HiddenMenuHost.answerLatestDialog;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.follow;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.rows;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.text;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.views;
import static fr.ixsator.hiddenmenu.HiddenMenuHost.withText;
import static fr.ixsator.hiddenmenu.presentation.activity.HiddenMenuActivityTest.positionOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.hiddenmenu.HiddenMenuHost;
import fr.ixsator.hiddenmenu.R;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;

/**
 * The environment screen, reached from the menu's SHOW button: the values of the chosen environment, and editing
 * them (only the custom environment can be edited).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Switching allowed, so the menu shows the spinner that show relies on; with null, show
        // follows straight to the menu without answering a dialog.
        HiddenMenuHost.initAsTheApp(app, null, true);
    }

    /** Opens the menu from a screen of the app, chooses the environment, taps SHOW. */
    private EnvironmentActivity show(String environment) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HiddenMenuInterface.Companion.getInstance().openMenu(screen);
        HiddenMenuActivity menu = follow(screen, HiddenMenuActivity.class);
        View root = menu.getWindow().getDecorView();
        // The first Spinner in the menu's view tree is taken as the environment selector.
        Spinner environments = views(root, Spinner.class).get(0);
        environments.setSelection(positionOf(environments, environment));
        // Runs the main looper so the selection is applied before SHOW is tapped.
        HiddenMenuHost.idle();
        withText(root, Button.class, "SHOW").performClick();
        return follow(menu, EnvironmentActivity.class);
    }

    private static ListView list(EnvironmentActivity screen) {
        return screen.findViewById(R.id.environment_list);
    }

    private static String valueOf(EnvironmentActivity screen, String key) {
        // Searches the row views that rows returns, matching on text1; a missing key throws an
        // AssertionError that names it.
        for (View row : rows(list(screen))) {
            if (key.equals(text(row, android.R.id.text1))) {
                return text(row, android.R.id.text2);
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void chosenEnvironmentShowsItsValuesByKey() {
        EnvironmentActivity screen = show("preprod");

        String[] lines = app.getResources().getStringArray(R.array.env_preprod);
        List<View> rows = rows(list(screen));
        // One row per line of env_preprod.
        assertEquals(lines.length, rows.size());
        List<String> keys = new ArrayList<>();
        for (View row : rows) {
            keys.add(text(row, android.R.id.text1));
        }
        List<String> sorted = new ArrayList<>(keys);
        // Sorting a copy with a null comparator uses natural String order; equality with the shown
        // order proves the rows come sorted by key.
        sorted.sort(null);
        assertEquals(sorted, keys);
        // Two known preprod values are checked by key, so a wrong pairing of key and value is
        // caught as well as the order.
        assertEquals("PREPROD", valueOf(screen, "algolia_env"));
        assertEquals("http://127.0.0.1:8089/", valueOf(screen, "base_url"));
    }

    @Test
    public void editOfTheCustomEnvironmentIsKept() {
        EnvironmentActivity screen = show("custom");

        // rowOf asks the adapter for the row, and clicking it is expected to open the edit dialog
        // that answerLatestDialog then fills.
        rowOf(screen, "base_url").performClick();
        answerLatestDialog("http://10.0.2.2:8089/");

        assertEquals("http://10.0.2.2:8089/", valueOf(screen, "base_url"));
        // The stored value is read through the public interface, whose current environment is
        // custom here.
        assertEquals("http://10.0.2.2:8089/", HiddenMenuInterface.Companion.getInstance().getEnvironment().getData().get("base_url"));
        // Shown again from the menu, the screen reads the stored value.
        assertEquals("http://10.0.2.2:8089/", valueOf(show("custom"), "base_url"));
    }

    @Test
    public void valuesOfAFixedEnvironmentCannotBeEdited() {
        EnvironmentActivity screen = show("prod");

        // A click on a prod row must build no dialog at all, so values of a fixed environment
        // cannot be edited here.
        rowOf(screen, "base_url").performClick();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static View rowOf(EnvironmentActivity screen, String key) {
        ListView list = list(screen);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built afresh through getView with no view to reuse, and the one found is
            // returned so the test can click it.
            View row = list.getAdapter().getView(i, null, list);
            if (key.equals(text(row, android.R.id.text1))) {
                return row;
            }
        }
        throw new AssertionError("no row " + key);
    }
}
