package fr.ixsator.product.host;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host's part: Play services' fused location provider (LocationServices.FusedLocationApi), which on a device runs
 * in Play services' own process. It knows the position that a step hands it (StartApp's position:LAT,LNG) and gives
 * it on as the provider does: as the last location, to each listener that asked for updates, and as a batch of one to
 * each pending intent that asked for them. Before a position is handed, or to a client not connected yet, it gives none.
 */
@Implements(className = "com.google.android.gms.internal.location.zzau", isInAndroidSdk = false)
public class ShadowFusedLocationApi {
    private static final String EXTRA_LOCATION_RESULT = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";
    private static Location last;
    private static final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
    private static final List<PendingIntent> intents = new CopyOnWriteArrayList<>();

    @Resetter
    public static void reset() {
        last = null;
        listeners.clear();
        intents.clear();
    }

    /** The device is at this position now: the provider hands it to the app. */
    public static void hand(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        last = location;
        for (LocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
        for (PendingIntent intent : intents) {
            try {
                intent.send(RuntimeEnvironment.getApplication(), 0,
                        new Intent().putExtra(EXTRA_LOCATION_RESULT, LocationResult.create(List.of(location))));
            } catch (PendingIntent.CanceledException e) {
                intents.remove(intent);
            }
        }
    }

    @Implementation
    protected Location getLastLocation(GoogleApiClient client) {
        return client.isConnected() ? last : null;
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        listeners.remove(listener);
        listeners.add(listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
        intents.remove(intent);
        intents.add(intent);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Implementation
    protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        listeners.remove(listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Implementation
    protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
        intents.remove(intent);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
