package fr.ixsator.product.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.ixsator.product.host.server.StandInServer;

/**
 * The host's part for the app's services and receivers: the app's own Application running against the stand-in
 * server, and the outside services' deliveries (a push message, a new push token) handed to the service that the
 * manifest registers for them, as the system would. A test of the app (its screens, services or receivers) extends
 * it: the app's device and the stand-in server, stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class StartServices {
    /** The app's messaging service (the manifest gives it the messaging event). */
    public static final String MESSAGING = "fr.ixsator.product.presentation.infrastructure.service.CustomFirebaseMessagingService";
    /** The app's token listener service. */
    public static final String INSTANCE_ID = "fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService";

    protected StartServices() {
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The app's Application, with the stand-in server running and the device's ANDROID_ID set. */
    public static Application app() throws Exception {
        StandInServer.start();
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5tand1nd3v1c3");
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the service of that class name, if the manifest registers it, as the system does. */
    public static <T extends Service> ServiceController<T> service(String name, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        intent.setClassName(app.getPackageName(), name);
        if (app.getPackageManager().resolveService(intent, 0) == null) {
            throw new IllegalStateException("the manifest registers no service " + name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(name);
            return Robolectric.buildService(type, intent).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("service not built: " + name, e);
        }
    }

    /** A push message, delivered to the app's messaging service; prints the notifications it posted. */
    public static void push(RemoteMessage message) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(manager).getAllNotifications().size();
        ServiceController<FirebaseMessagingService> controller = service(MESSAGING, new Intent("com.google.firebase.MESSAGING_EVENT"));
        controller.get().onMessageReceived(message);
        idle(1000);
        controller.destroy();
        List<Notification> all = shadowOf(manager).getAllNotifications();
        for (Notification posted : all.subList(Math.min(before, all.size()), all.size())) {
            System.out.println("notification: " + shadowOf(posted).getContentTitle() + " | " + shadowOf(posted).getContentText());
        }
    }

    /** The push message of a step: "key=value&key=value" data pairs; a "title" pair is the notification's title. */
    public static RemoteMessage message(String pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        String title = null;
        for (String pair : pairs.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("title")) {
                title = kv.length > 1 ? kv[1] : "";
            } else {
                data.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return new RemoteMessage("step", data, title == null ? null : new RemoteMessage.Notification(title, data.get("text")));
    }

    /** A new push token, delivered to that service of the app. */
    public static void newToken(String serviceName, String token) {
        ServiceController<FirebaseMessagingService> controller = service(serviceName, new Intent("com.google.firebase.MESSAGING_EVENT"));
        controller.get().onNewToken(token);
        idle(1000);
        controller.destroy();
    }

    /** Lets background work run in real time while the main looper's clock moves on, for that long. */
    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    /** As idle, until the condition holds or that long has passed. */
    public static void idleUntil(java.util.function.BooleanSupplier done, long millis) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
