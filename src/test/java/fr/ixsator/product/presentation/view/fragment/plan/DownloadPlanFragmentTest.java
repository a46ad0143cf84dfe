package fr.ixsator.product.presentation.view.fragment.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.DownloadPlanFragment;
import fr.ixsator.product.presentation.view.fragment.FileViewFragment;

/**
 * The offline plans from the home menu's entries in the account tab: the network's plans by theme; a tap downloads
 * one, a tap on a downloaded one shows it in the app's file view, also once the screen is opened again.
 */
public class DownloadPlanFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aPlanOfTheNetworkIsDownloadedThenShownInTheFileView() throws Exception {
        View list = app.run(StartApp.TO_MAIN + ";tap:navigation_account;text:Plans hors ligne;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(list, "Lignes de tram"));
        assertNotNull(StartApp.withText(list, "Ligne 2"));
        assertNotNull(StartApp.withText(list, "Plan de jour"));
        assertNull(StartApp.withText(list, "Ligne du littoral"));

        // The system runs the download service that the screen started, which saves the plan under the plan's id (12
        // in the stand-in's data), its name and its url's extension.
        app.then("text:Ligne 2");
        Application application = RuntimeEnvironment.getApplication();
        File saved = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "12 Ligne 2.pdf");
        assertTrue(saved.exists());
        long savedAt = saved.lastModified();

        app.then("wait:500;text:Ligne 2;wait:500");
        FileViewFragment viewer = SignIn.shown(app, FileViewFragment.class);
        assertNotNull(viewer);
        assertNotNull(StartApp.withText(viewer.requireView(), "Ligne 2"));
        assertEquals(View.VISIBLE, viewer.requireView().findViewById(R.id.pdfView).getVisibility());
        assertEquals(View.GONE, viewer.requireView().findViewById(R.id.imageView).getVisibility());
        // The plan is there: no error shows, and the back arrow stands in the toolbar.
        assertEquals(View.GONE, viewer.requireView().findViewById(R.id.error_container_include).getVisibility());
        assertTrue(fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom(viewer.requireView().findViewById(R.id.toolbar_back_button))
                <= fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom(viewer.requireView().findViewById(R.id.toolbar_content_layout_include)));

        // Its back button leads back to the plans; the screen opened again finds the plan on the device: a tap shows
        // it at once, with no new download.
        viewer.requireView().findViewById(R.id.toolbar_back_button).performClick();
        app.then("wait:500");
        assertNull(SignIn.shown(app, FileViewFragment.class));
        assertNotNull(SignIn.shown(app, DownloadPlanFragment.class));
        app.then("back;wait:500;text:Plans hors ligne;wait:1500;text:Ligne 2;wait:500");
        assertEquals(savedAt, saved.lastModified());
        FileViewFragment viewerAgain = SignIn.shown(app, FileViewFragment.class);
        assertNotNull(viewerAgain);
        assertNotSame(viewer, viewerAgain);
        assertNotNull(StartApp.withText(viewerAgain.requireView(), "Ligne 2"));
        assertTrue(app.uncaught.isEmpty());
    }
}
