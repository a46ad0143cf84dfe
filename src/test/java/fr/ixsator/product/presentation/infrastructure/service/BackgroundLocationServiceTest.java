package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.ProductApplication;

/**
 * The background location service asks for updates through its pending intent; a batch of locations delivered
 * through it reaches the location updates service, which posts the latest one as the current position.
 */
public class BackgroundLocationServiceTest extends StartServices {

    public static final class Positions {
        final List<CurrentPositionAnswer> answers = new ArrayList<>();

        @Subscribe
        public void on(CurrentPositionAnswer answer) {
            answers.add(answer);
        }
    }

    @Test
    public void theLatestLocationOfABatchBecomesTheCurrentPosition() throws Exception {
        Application app = StartServices.app();
        Positions positions = new Positions();
        ((ProductApplication) app).getApplicationComponent().getEventBus().register(positions);
        BackgroundLocationService background = StartServices.<BackgroundLocationService>service(
                "fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService", new Intent()).get();

        // The fused location provider sends the service's pending intent with the batch filled in.
        Intent batch = new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(List.of(location(48.85, 2.35), location(48.86, 2.36))));
        background.pendingIntent.send(app, 0, batch);
        Intent started = shadowOf(app).getNextStartedService();
        while (started.getComponent() == null) {
            // Play services' own client may ask for its service first, whenever it connects: not the app's
            started = shadowOf(app).getNextStartedService();
        }
        StartServices.service(started.getComponent().getClassName(), started).startCommand(0, 1);
        StartServices.idleUntil(() -> !positions.answers.isEmpty(), 5000);

        assertEquals(List.of(new CurrentPositionAnswer(48.86, 2.36, 0f, 0f, 0f)), positions.answers);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
