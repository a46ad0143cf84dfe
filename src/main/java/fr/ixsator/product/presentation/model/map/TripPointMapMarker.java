/*
 * A map marker that also carries the TripPointEntity it represents.
 */
package fr.ixsator.product.presentation.model.map;

import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface TripPointMapMarker extends MapMarker {

    TripPointEntity getTripPoint();

}
