/*
 * Contract that maps a TripPointEntity and a DockableBikeMapOptionType to an int resource id,
 * chosen by each implementation.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType;

public interface DockableResourceProvider {

    int getResourceId(TripPointEntity availability, DockableBikeMapOptionType viewType);
}
