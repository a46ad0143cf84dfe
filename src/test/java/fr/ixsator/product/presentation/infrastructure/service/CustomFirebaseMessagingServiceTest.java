/*
 * Sends two kinds of server message through StartServices.push, then reads what the notification
 * manager and the broadcast log hold. That helper builds the messaging service named in the
 * manifest, hands it the message, lets its work run for a second and destroys it. A disruption
 * carries its fields as data pairs plus a notification part. A trip carries a single data pair
 * whose value is JSON that nests a second JSON string.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import fr.ixsator.product.host.StartServices;

/**
 * A push message handed to the service that the manifest names for messaging events becomes a disruption or a trip
 * notification.
 */
public class CustomFirebaseMessagingServiceTest extends StartServices {

    @Test
    public void aDisruptionMessageIsPostedUnderItsIdAndBroadcastAsBlocking() throws Exception {
        Application app = StartServices.app();
        // Granted so that posting is not refused on system levels that require this runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        StartServices.push(new RemoteMessage("server", Map.of("type", "DISRUPTION", "id", "42", "text", "Line 3 diverted"),
                new RemoteMessage.Notification("Line 3", "Line 3 diverted")));

        // The notification is looked up by 42, the id sent in the data, so a notification posted
        // under any other id is not found here.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(42);
        assertEquals("Line 3", shadowOf(posted).getContentTitle().toString());
        assertEquals("Line 3 diverted", shadowOf(posted).getContentText().toString());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "fr.ixsator.maas.BLOCKING_NOTIFICATION".equals(i.getAction())));
    }

    @Test
    public void aTripMessageIsPostedWithItsTitleAndTextAndIsNotBlocking() throws Exception {
        Application app = StartServices.app();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The body value is itself escaped JSON, so the text "5 min late" is reached only by
        // parsing it a second time.
        String trip = "{\"title\":\"Your 8:05 trip\",\"sound\":\"default\","
                + "\"body\":\"{\\\"type\\\":\\\"DelayBelowThreshold\\\",\\\"text\\\":\\\"5 min late\\\"}\"}";

        StartServices.push(new RemoteMessage("server", Map.of("default", trip), null));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your 8:05 trip", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("5 min late", shadowOf(posted.get(0)).getContentText().toString());
        // The tap intent keeps the whole message: its NOTIFICATION_DATA extra is an Intent whose
        // default extra is the raw JSON, unchanged.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(trip, opened.<Intent>getParcelableExtra("NOTIFICATION_DATA").getStringExtra("default"));
        // No broadcast of any kind may be sent for a trip, not just no blocking one.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
