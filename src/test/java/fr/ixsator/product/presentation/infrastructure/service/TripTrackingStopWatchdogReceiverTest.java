/*
 * Brings the app to the main screen, grants the notification permission and has Robolectric fire
 * alarms on its own. It then gives the trip tracking controller one stop due a minute from now.
 * Moving the main looper past that time delivers the alarm to its receiver. The test then reads
 * the title and text of the notification posted with id 9.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;
import java.util.List;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import kotlin.Pair;

/**
 * The main screen's trip tracking sets an alarm for the stop to get off at; when it goes off, the receiver that the
 * manifest registers posts the get-off notification naming that stop.
 */
public class TripTrackingStopWatchdogReceiverTest extends StartServices {

    @Test
    public void theGetOffAlarmPostsANotificationNamingTheStop() throws Exception {
        MainActivity main = (MainActivity) new StartApp().run(StartApp.TO_MAIN);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Without auto-scheduling the alarm would stay pending, and moving the looper forward
        // would not deliver it.
        ShadowAlarmManager.setAutoSchedule(true);

        // The due time is taken from the shadow clock, the same clock the looper advance below
        // moves.
        main.getTripTrackingController().setTripResults(List.of(new Pair<>("Gare Centrale", ShadowSystem.currentTimeMillis() + 60_000)));
        // 61 seconds puts the clock one second past the alarm time, so it is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(9);
        assertEquals("Votre arrêt approche", shadowOf(posted).getContentTitle().toString());
        assertEquals("Descendez dans 1 arrêt : Gare Centrale", shadowOf(posted).getContentText().toString());
    }
}
