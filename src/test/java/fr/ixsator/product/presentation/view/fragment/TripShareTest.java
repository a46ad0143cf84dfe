package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import java.util.List;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/** Trip details: the opened result asks its share address, and the share icon hands it on to the chosen app as text. */
public class TripShareTest extends StartServices {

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
