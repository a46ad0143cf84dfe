/*
 * Reports actions from a favorites list. Opening a favorite passes its trip point, switching a
 * favorite type passes the type with its new state, and adding one passes nothing.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface FavoriteListAdapterCallback {

    void onFavoriteClicked(@NonNull TripPointEntity tripPointEntity);

    void onFavoriteToggled(SpecificFavoriteType type, boolean isToggled);

    void onAddFavoriteClicked();
}
