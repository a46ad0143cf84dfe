package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import org.junit.Test;

import java.util.List;

import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.ProductApplication;

/**
 * The location updates service, started as the fused location provider starts it through the background location
 * service's pending intent: an intent that carries no location result posts no position; the batch after it posts
 * its latest location.
 */
public class LocationUpdatesServiceTest extends StartServices {

    @Test
    public void anIntentWithoutALocationResultPostsNoPosition() throws Exception {
        Application app = StartServices.app();
        BackgroundLocationServiceTest.Positions positions = new BackgroundLocationServiceTest.Positions();
        ((ProductApplication) app).getApplicationComponent().getEventBus().register(positions);
        BackgroundLocationService background = StartServices.<BackgroundLocationService>service(
                BackgroundLocationService.class.getName(), new Intent()).get();

        deliver(app, background, new Intent());
        StartServices.idle(1000);
        assertEquals(List.of(), positions.answers);

        Location latest = new Location("fused");
        latest.setLatitude(48.87);
        latest.setLongitude(2.37);
        deliver(app, background, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(List.of(latest))));
        StartServices.idleUntil(() -> !positions.answers.isEmpty(), 5000);

        assertEquals(List.of(new CurrentPositionAnswer(48.87, 2.37, 0f, 0f, 0f)), positions.answers);
    }

    /** The fused location provider sends the service's pending intent, filled in; the system starts the service. */
    private static void deliver(Application app, BackgroundLocationService background, Intent fillIn) throws Exception {
        shadowOf(app).clearStartedServices(); // what the app started meanwhile
        background.pendingIntent.send(app, 0, fillIn);
        Intent started = shadowOf(app).getNextStartedService();
        StartServices.service(started.getComponent().getClassName(), started).startCommand(0, 1);
    }
}
