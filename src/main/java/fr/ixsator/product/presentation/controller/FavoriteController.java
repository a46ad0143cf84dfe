package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public interface FavoriteController {
    /**
     * Method to be called to notify the controller for adding a favorite
     */
    void addFavorite(Favorizable favorizable);

    /**
     * action to set a trip point as a new specific (home, work) favorite
     */
    void addTripPointFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType);

    /**
     * action to update a home / work favorite
     */
    void updateTripPointFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType);

    /**
     * Adds or removes the favorite depending on the given status
     */
    void setFavorite(Favorizable favorizable, boolean favorizableStatus);

    /**
     * Trip favorites go through this method rather than through addFavorite.
     */
    void addFavoriteTrip(Favorizable favorizable);

    /**
     * Method to be called to notify the controller for removing a favorite
     */
    void removeFavorite(Favorizable favorizable);

    /**
     * Each flag selects whether that category of favorite is requested.
     */
    void updateFavoriteFilters(boolean typesInterest, boolean lineInterest, boolean itineraryInterest);
}
