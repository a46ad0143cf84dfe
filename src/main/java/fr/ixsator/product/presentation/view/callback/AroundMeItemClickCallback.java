/*
 * Separates a plain tap on a trip point from a request for its details, both receiving the same
 * TripPointEntity.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface AroundMeItemClickCallback {

    void onTripPointClicked(@NonNull TripPointEntity tripPointEntity);

    void onTripPointDetailsClicked(@NonNull TripPointEntity tripPointEntity);
}
