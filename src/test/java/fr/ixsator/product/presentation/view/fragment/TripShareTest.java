package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/** Trip details: the opened result asks its share address, and the share icon hands it on to the chosen app as text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TripShareTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anOpenedResultIsSharedByItsAddress() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS + ";item:rvTripSolutions=1;wait:3000;tap:image_view_trip_header");
        Intent chooser = app.lastStarted();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stand-in's address of the second result of the planned trip (its cache key, then its index).
        String url = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(url, url.startsWith("http://127.0.0.1:" + StandInServer.start().port() + "/trips/"));
        assertTrue(url, url.contains("/1?typeTrip="));
        assertEquals(List.of(), app.uncaught);
    }
}
