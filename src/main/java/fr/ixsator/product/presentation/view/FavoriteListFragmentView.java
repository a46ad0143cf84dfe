/*
 * Contract for the favorite list: binds FavoriteListFragmentModel, shows a TripPointEntity, and
 * turns the favorite filter for a SpecificFavoriteType on or off according to newValue.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModel;

public abstract interface FavoriteListFragmentView extends AppView<FavoriteListFragmentModel>
{
    abstract void showTripPoint(TripPointEntity tripPoint);

    abstract void setFavoriteFilter(final SpecificFavoriteType filterType, final boolean newValue);
}
