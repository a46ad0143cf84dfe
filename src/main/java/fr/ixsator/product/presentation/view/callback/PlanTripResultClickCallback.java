package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.TripResultItem;
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity;
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity;

public interface PlanTripResultClickCallback {

    void onTripResultClicked(@NonNull TripResultItem tripResultItem);

    /**
     * A taxi result is a trip result: by default it opens like any other result.
     */
    default void onTaxiTripResultClicked(@NonNull TaxiTripResultEntity taxiTripResult) {
        onTripResultClicked(taxiTripResult);
    }

    /**
     * A carpooling result is a trip result: by default it opens like any other result.
     */
    default void onCarpoolingTripResultClicked(@NonNull CarpoolingTripResultEntity carpoolingTripResult) {
        onTripResultClicked(carpoolingTripResult);
    }
}
