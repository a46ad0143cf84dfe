/*
 * Shares the device position for the followed trip over SignalR during a window around the
 * journey. A start intent carries departure and arrival times, and the trip key is read from
 * preferences. A task on the service's handler then connects both the Google API client and the
 * SignalR controller. Once the location client connects, it asks for a high-accuracy update every
 * minute. Each update pushes the coordinates, then stops the service once arrival is far enough
 * past. Values set in onStartCommand are shared with these later callbacks.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SharePositionService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    
    @Inject SharePositionSignalRController sharePositionSignalRController;
    @Inject UserTripPreferences userTripPreferences;
    @Inject DateTimeManager dateTimeManager;
    @Inject PermissionsController permissionsController;
    @Inject PermissionTypeToListConverter permissionTypeToListConverter;

    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public ServiceComponent serviceComponent;

    /**
     * Set on every start command; a later start overwrites them, and location callbacks use
     * whatever is current.
     */
    public String tripId;
    public String departureTime;
    public String arrivalTime;

    /**
     * Kept as a field so onDestroy can cancel a start task that has not run yet.
     */
    private final Handler startHandler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        // Only builds the client; connecting waits for the scheduled start task.
        googleApiClient = buildGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Clearing queued callbacks first keeps a delayed start task from connecting after the
        // service is gone.
        startHandler.removeCallbacksAndMessages(null);
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        tripId = loadTripCacheKey();
        // The sender must put both times under exactly these keys; dateTimeManager parses them
        // later.
        departureTime = intent.getStringExtra("EXTRA__SHARE_POSITION_DEPARTURE_TIME");
        arrivalTime = intent.getStringExtra("EXTRA__SHARE_POSITION_ARRIVAL_TIME");
        scheduleStartSendingPosition();
        // START_NOT_STICKY: if the process is killed the service is not recreated, so sharing
        // stays off until a new start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 60000 ms asks for one update per minute.
        locationRequest.setInterval(60000L);

        // Without any location permission no updates are requested, so nothing is pushed while the
        // service keeps running.
        if (permissionsController.hasAnyLocationPermission()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // The position is pushed before the arrival check, so the update that stops the service is
        // still sent.
        sharePositionSignalRController.pushCoordinates(tripId, location.getLatitude(), location.getLongitude());
        stopIfArrivalPassed();
    }

    public final String loadTripCacheKey() {
        ServerTripId followedTrip = userTripPreferences.getFollowedTrip();
        // A missing followed trip or a missing cache key stops the service; stopSelf only requests
        // the stop, so onStartCommand carries on with a null key.
        if (followedTrip != null && followedTrip.getCacheKey() != null) {
            return followedTrip.getCacheKey();
        } else {
            stopSelf();
            return null;
        }
    }


    public final GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public final void injectDependencies() {
        serviceComponent = DaggerServiceComponent.builder().applicationComponent(getApplicationComponent()).serviceModule(new ServiceModule()).build();
        serviceComponent.injectSharePositionService(this);
    }

    // Sharing starts 15 minutes before departure, right away if that point has already passed.
    public final void scheduleStartSendingPosition() {
        // Whole minutes between now and departure, truncated toward zero; a departure already past
        // gives a negative count.
        long minutesBeforeDeparture = TimeUnit.MILLISECONDS.toMinutes(dateTimeManager.parseDateString(departureTime).getTime() - dateTimeManager.getCurrentTime().getTime());
        // The Handler is bound to the looper of the thread that constructed the service, which
        // is the main thread.
        Handler handler = startHandler;
        StartSendingPositionRunnable runnable = new StartSendingPositionRunnable();
        // Example: with departure 40 minutes away the task is posted with a 25-minute delay; at 10
        // minutes away, or already past, it is posted at once.
        if (minutesBeforeDeparture < 15L) {
            handler.post(runnable);
        } else {
            handler.postDelayed(runnable, TimeUnit.MINUTES.toMillis(minutesBeforeDeparture - 15L));
        }
    }

    // The service stops once the arrival time is more than 5 minutes past.
    public final void stopIfArrivalPassed() {
        Date arrivalDate = dateTimeManager.parseDateString(arrivalTime);
        // Truncated to whole minutes, so at 5 min 59 s after arrival the count is still 5 and the
        // service keeps going; it stops from 6 minutes on, and only when a location update
        // arrives.
        long minutesAfterArrival = TimeUnit.MILLISECONDS.toMinutes(dateTimeManager.getCurrentTime().getTime() - arrivalDate.getTime());
        if(minutesAfterArrival > 5L) {
         stopSelf();
        }
    }

    /**
     * Runs on the handler's thread; as an inner class it reaches this service's client and
     * controller.
     */
    public class StartSendingPositionRunnable implements Runnable {
        @Override
        public void run() {
            // Location updates start in onConnected once this asynchronous connect completes;
            // SignalR connects alongside it.
            googleApiClient.connect();
            sharePositionSignalRController.connect();
        }
    }

    public ApplicationComponent getApplicationComponent() {
        // The cast throws ClassCastException unless the Application is a ProductApplication.
        ProductApplication productApplication = (ProductApplication) getApplication();
        return productApplication.getApplicationComponent();
    }
}
