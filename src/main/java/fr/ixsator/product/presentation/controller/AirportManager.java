/*
 * Converts a presentation trip point entity into a domain TripPoint.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;

public interface AirportManager {

    TripPoint convertToTripPoint(TripPointEntity result);

}
