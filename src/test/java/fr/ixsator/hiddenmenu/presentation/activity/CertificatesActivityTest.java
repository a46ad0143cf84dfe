/*
 * Tests the certificates screen end to end against StandInServer, a local HTTP server started once
 * for the whole class on a port it picks. Each test opens the menu from a plain activity with
 * switching allowed, then reaches CertificatesActivity through the CERTIFICATES button. Downloads
 * go through download, which polls until both the screen's list and HiddenMenuInternalInterface's
 * stored certificates have grown. The first test compares the saved file with the served one and
 * then deletes it. The second switches the menu's environment spinner and reopens the screen to
 * see the list follow the environment.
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
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import fr.ixsator.hiddenmenu.HiddenMenuHost;
import fr.ixsator.hiddenmenu.R;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.api.HiddenMenuInternalInterface;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The certificates screen, reached from the menu's CERTIFICATES button: a certificate downloaded by URL from the
 * stand-in server is listed under the chosen key and environment, and deleted from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertificatesActivityTest {

    /**
     * Static because the server is started once in startServer and shared by every test; the port
     * is only known after the server is up.
     */
    private static String certificateUrl;

    private Application app;
    private HiddenMenuActivity menu;

    @BeforeClass
    public static void startServer() throws Exception {
        // The URL is built from the port returned by start, so it always points at the running
        // server.
        certificateUrl = "http://127.0.0.1:" + StandInServer.start().port() + "/certificates/standin-ca.pem";
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // null and true: the tests follow straight to the menu with no dialog answered, and true
        // makes the menu offer the CERTIFICATES button and the environment spinner.
        HiddenMenuHost.initAsTheApp(app, null, true);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HiddenMenuInterface.Companion.getInstance().openMenu(screen);
        // The menu is kept in a field so openCertificates can start the certificates screen from
        // it more than once.
        menu = follow(screen, HiddenMenuActivity.class);
    }

    private CertificatesActivity openCertificates() {
        withText(menu.getWindow().getDecorView(), Button.class, "CERTIFICATES").performClick();
        // Each call starts a new CertificatesActivity from the same menu and returns it.
        return follow(menu, CertificatesActivity.class);
    }

    /** Picks the key, taps the download button, enters the URL, and waits for the download to be listed. */
    private void download(CertificatesActivity screen, String key, String url) throws InterruptedException {
        AppCompatSpinner keys = screen.findViewById(R.id.key_selector);
        // positionOf throws if the key is not offered, so a wrong key name fails here rather than
        // as a timed-out wait.
        keys.setSelection(positionOf(keys, key));
        // Counts taken before the click, in storage and on screen, are the baseline that the wait
        // compares against.
        int before = HiddenMenuInternalInterface.instance.getCertificates().size();
        int listedBefore = list(screen).getAdapter().getCount();
        screen.findViewById(R.id.download_certificate).performClick();
        // The URL is typed into the dialog that the download button opened.
        answerLatestDialog(url);
        // The download runs on its own thread and hands the list back to the UI thread.
        for (int i = 0; i < 200 && (list(screen).getAdapter().getCount() == listedBefore
                || HiddenMenuInternalInterface.instance.getCertificates().size() == before); i++) {
            // The loop keeps waiting while either count is unchanged, for up to 200 rounds of 50
            // ms, about 10 seconds; each round runs the main looper so the list update posted back
            // is applied. If time runs out the loop just ends, and the caller's assertions fail.
            Thread.sleep(50);
            HiddenMenuHost.idle();
        }
        // One more pause and looper run after both counts changed, so work posted with or after
        // the list update is done before the caller reads the rows.
        Thread.sleep(50);
        HiddenMenuHost.idle();
    }

    private static ListView list(CertificatesActivity screen) {
        return screen.findViewById(R.id.certificates_list);
    }

    @Test
    public void certificateFromTheStandInServerIsListedThenDeleted() throws Exception {
        CertificatesActivity screen = openCertificates();

        download(screen, "base_url", certificateUrl);

        List<View> rows = rows(list(screen));
        assertEquals(1, rows.size());
        // text1 holds the saved file's path, text2 the source URL and key the chosen key; the file
        // is read back from that path.
        File file = new File(text(rows.get(0), R.id.text1));
        assertEquals(certificateUrl, text(rows.get(0), R.id.text2));
        assertEquals("base_url", text(rows.get(0), R.id.key));
        // The saved bytes must equal the served file in the stubs directory, whose path is taken
        // relative to the working directory of the test run.
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/certificates/standin-ca.pem").toPath()), StandardCharsets.US_ASCII),
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));

        rows.get(0).findViewById(R.id.delete_button).performClick();
        // The looper runs before checking that both the shown list and the stored certificates are
        // empty.
        HiddenMenuHost.idle();

        assertEquals(0, list(screen).getAdapter().getCount());
        assertTrue(HiddenMenuInternalInterface.instance.getCertificates().isEmpty());
    }

    @Test
    public void certificatesBelongToTheEnvironmentTheyWereDownloadedIn() throws Exception {
        download(openCertificates(), "base_url", certificateUrl);

        Spinner environments = views(menu.getWindow().getDecorView(), Spinner.class).get(0);
        // After switching to stage1 the reopened screen lists nothing, and back on prod the one
        // download shows again, so certificates are kept per environment and are not lost by
        // switching.
        environments.setSelection(positionOf(environments, "stage1"));
        HiddenMenuHost.idle();
        assertEquals(0, list(openCertificates()).getAdapter().getCount());

        environments.setSelection(positionOf(environments, "prod"));
        HiddenMenuHost.idle();
        assertEquals(1, list(openCertificates()).getAdapter().getCount());
    }
}
