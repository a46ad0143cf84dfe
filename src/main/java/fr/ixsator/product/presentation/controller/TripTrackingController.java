/*
 * Declares a trip-tracking contract that also observes a lifecycle: start tracking a trip result
 * with a PendingIntent, refresh it, supply the stops to watch, and end it.
 */
package fr.ixsator.product.presentation.controller;

import android.app.PendingIntent;

import androidx.lifecycle.LifecycleObserver;

import fr.ixsator.product.presentation.model.TripResultItem;

import java.util.List;

public interface TripTrackingController extends LifecycleObserver {
    String getTrackingId();

    boolean isTracking();

    void refreshTracking();

    void setTripResults(List<kotlin.Pair<String, Long>> stopsToWatchOver);

    void startTracking(TripResultItem tripResultItem, PendingIntent pendingIntent);

    void endCurrentTracking(boolean dismissNotification, boolean andStoreIt);

    /**
     * Helper that fills in default arguments. Mask bit 1 forces dismissNotification to true and
     * bit 2 forces andStoreIt to false, so mask 3 calls endCurrentTracking(true, false). A
     * non-null marker throws UnsupportedOperationException.
     */
    abstract class DefaultImpls {
        public static void endCurrentTracking(TripTrackingController tripTrackingController, boolean dismissNotification, boolean andStoreIt, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endCurrentTracking");
            }
            tripTrackingController.endCurrentTracking(
                    (mask & 1) != 0 ? true : dismissNotification,
                    (mask & 2) != 0 ? false : andStoreIt
            );
        }
    }
}
