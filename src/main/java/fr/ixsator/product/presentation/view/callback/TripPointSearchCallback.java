package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.PointEntity;
import fr.ixsator.product.presentation.view.type.SearchContextType;

public interface TripPointSearchCallback {

    /**
     * isFavoritePointTaxi is true when the point comes from the taxi favorites.
     */
    void onTripPointSelected(@NonNull PointEntity pointEntity, @NonNull SearchContextType searchContextType, boolean isFavoritePointTaxi);

    void onSearchClosed();
}
