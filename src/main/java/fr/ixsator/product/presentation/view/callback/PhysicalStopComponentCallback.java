/*
 * Reports what a stop component does with its stops: a tap on one, replacing one with another with
 * both given, or a request to add a stop.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface PhysicalStopComponentCallback {

    void onStopClicked(@NonNull TripPointEntity stopTripPoint);

    /**
     * Both the old and the new stop are passed, so the listener can find the one being swapped out
     * without keeping its own record.
     */
    void onStopReplaced(@NonNull TripPointEntity oldStopTripPoint, @NonNull TripPointEntity newStopTripPoint);

    void onStopAddClicked();
}
