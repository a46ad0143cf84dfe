package fr.ixsator.product.presentation.view.fragment.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The offline plans from the home menu: the network's plans by theme; a tap downloads one, a tap on a downloaded one
 * offers it to a PDF viewer, also once the screen is opened again.
 */
public class DownloadPlanFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aPlanOfTheNetworkIsDownloadedThenOfferedToAViewer() throws Exception {
        View list = app.run(StartApp.TO_MAIN + ";navigate:showHomeMenu;text:Offline maps;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(list, "Tram lines"));
        assertNotNull(StartApp.withText(list, "Line 2"));
        assertNotNull(StartApp.withText(list, "Network day"));
        assertNull(StartApp.withText(list, "Coast line"));

        app.then("text:Line 2");
        // The system runs the service that the screen started.
        Application application = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(application).getNextStartedService();
        while (!started.hasExtra("EXTRA_DL_TYPE_ID")) {
            started = shadowOf(application).getNextStartedService();
        }
        StartServices.service(started.getComponent().getClassName(), started).startCommand(0, 1);
        // Saved under the plan's id (12 in the stand-in's data), its name and its url's extension.
        File saved = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "12 Line 2.pdf");
        StartServices.idleUntil(saved::exists, 10000);
        assertTrue(saved.exists());

        app.then("wait:500;text:Line 2");
        Intent viewer = app.lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(saved.getName(), viewer.getData().getLastPathSegment());

        // The screen opened again finds the plan on the device: a tap offers it at once, with no new download.
        Intent firstChooser = app.lastStarted();
        shadowOf(application).clearStartedServices();
        app.then("back;wait:500;text:Offline maps;wait:1500;text:Line 2");
        assertNull(shadowOf(application).getNextStartedService());
        assertNotSame(firstChooser, app.lastStarted());
        Intent viewerAgain = app.lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewerAgain.getAction());
        assertEquals(saved.getName(), viewerAgain.getData().getLastPathSegment());
    }
}
