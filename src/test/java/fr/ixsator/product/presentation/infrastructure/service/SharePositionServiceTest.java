/*
 * Starts the position-sharing service under Robolectric and then feeds it locations. Each run
 * first records trip-42 as the followed trip in shared preferences and passes departure and
 * arrival times as intent extras. It then waits for the service's SignalR controller to report
 * connected. One case polls the server's store until a position appears under the trip's key. The
 * other gives times that are already past and checks that the next location makes the service stop
 * itself.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ServiceController;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * For a followed trip whose departure is near, the position service joins the FollowUserHub and pushes each location
 * it is given under the trip's key.
 */
public class SharePositionServiceTest extends StartServices {
    /**
     * Second precision and no zone, matching values built from the local clock with
     * LocalDateTime.now().
     */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Test
    public void aLocationOfTheFollowedTripIsPushedToTheHub() throws Exception {
        // Departure in 5 minutes and arrival in 40, so the trip is near when the location comes
        // in.
        SharePositionService service = start(5, 40);

        service.onLocationChanged(location(48.8566, 2.3522));
        StandInServer.Store store = StandInServer.start().store();
        // The push reaches the store only after the service and looper run, so the store is polled
        // for up to 5 seconds.
        StartServices.idleUntil(() -> store.position("trip-42") != null, 5000);

        JsonObject shared = store.position("trip-42");
        // Compared with a 1e-6 tolerance because the values come back as JSON doubles.
        assertEquals(48.8566, shared.get("latitude").getAsDouble(), 1e-6);
        assertEquals(2.3522, shared.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void onceTheArrivalIsMoreThanFiveMinutesPastTheServiceStops() throws Exception {
        // Departure 60 minutes ago and arrival 6 minutes ago, one minute beyond the five-minute
        // margin the test name gives.
        SharePositionService service = start(-60, -6);

        service.onLocationChanged(location(48.8566, 2.3522));

        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Starts the service for the followed trip "trip-42", departure and arrival that many minutes from now. */
    private static SharePositionService start(int departureInMinutes, int arrivalInMinutes) throws Exception {
        Application app = StartServices.app();
        // commit() writes synchronously, so the followed trip is stored before the service starts
        // and reads it.
        app.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", Context.MODE_PRIVATE).edit()
                .putString("PREFS__FOLLOWED_TRIP", "trip-42|0").commit();
        Intent intent = new Intent()
                .putExtra("EXTRA__SHARE_POSITION_DEPARTURE_TIME", LocalDateTime.now().plusMinutes(departureInMinutes).format(ISO))
                .putExtra("EXTRA__SHARE_POSITION_ARRIVAL_TIME", LocalDateTime.now().plusMinutes(arrivalInMinutes).format(ISO));
        // The service is looked up by class name and started with flags 0 and start id 1.
        ServiceController<SharePositionService> controller =
                StartServices.service("fr.ixsator.product.presentation.infrastructure.service.SharePositionService", intent);
        controller.startCommand(0, 1);
        SharePositionService service = controller.get();
        // Locations are handed over only once the hub controller reports connected, waiting up to
        // 20 seconds.
        StartServices.idleUntil(() -> service.sharePositionSignalRController.isConnected(), 20000);
        return service;
    }

    private static Location location(double latitude, double longitude) {
        // Only latitude and longitude are set; the provider name is fused.
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
