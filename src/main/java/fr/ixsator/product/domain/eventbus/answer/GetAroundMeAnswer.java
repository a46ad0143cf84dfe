/*
 * Bundles an untyped list of places with a UserLocation, both final; only places has a getter, so
 * userLocation is read through its public field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.UserLocation;

import java.util.List;

public class GetAroundMeAnswer {

    public final List places;

    public final UserLocation userLocation;

    public GetAroundMeAnswer(List places, UserLocation userLocation) {
        this.places = places;
        this.userLocation = userLocation;
    }

    public List getPlaces() {
        return places;
    }
}
