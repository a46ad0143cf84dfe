/*
 * Describes a planned journey between two trip points for a given algorithm and date type; it may
 * be linked to a favorite and it implements Favorizable. The constructor builds a text id from the
 * street number and name of each point's geolocalizable point, plus the algorithm code. equals and
 * hashCode then compare that id together with every other field. So two trips with the same id but
 * different points, favorite or date type are not equal.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;

public class Trip implements Favorizable {

    /**
     * Joins the three parts of the id. It is package-private, so other classes in this package can
     * read it.
     */
    static final String SEPARATOR = "-";

    private final PlanTripAlgorithmType planTripAlgorithmType;

    private final PlanTripDateType planTripDateType;
    private final String id;
    private final TripPoint departure;
    private final TripPoint arrival;
    private final Favorite favorite;

    public Trip(TripPoint departure, TripPoint arrival, PlanTripAlgorithmType planTripAlgorithmType,
                PlanTripDateType planTripDateType, Favorite favorite) {
        this.planTripAlgorithmType = planTripAlgorithmType;
        this.planTripDateType = planTripDateType;

        // departure, arrival and planTripAlgorithmType must be non-null, and both points must
        // return a non-null geolocalizable point. Otherwise building the id below throws a
        // NullPointerException before any field is set.
        GeoLocalizablePoint geoLocalizableDeparture = departure.getGeoLocalizablePoint();
        GeoLocalizablePoint geoLocalizableArrival = arrival.getGeoLocalizablePoint();

        // The street number and the name are joined with no separator between them. For example,
        // number 12 with "Main St", then number 4 with "Park Rd", then code C gives "12Main
        // St-4Park Rd-C". Any null object part is written as the text "null".
        id = geoLocalizableDeparture.getStreetNumber() + geoLocalizableDeparture.getName() + SEPARATOR +
                geoLocalizableArrival.getStreetNumber() + geoLocalizableArrival.getName() + SEPARATOR +
                planTripAlgorithmType.getCode();
        this.departure = departure;
        this.arrival = arrival;
        this.favorite = favorite;
    }

    /**
     * Uses instanceof, so a subclass of Trip can be equal to a Trip. Each reference field is
     * compared in a null-safe way, and the two enum fields are compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trip)) {
            return false;
        }

        Trip trip = (Trip) o;

        if (id != null ? !id.equals(trip.id) : trip.id != null) {
            return false;
        }
        if (departure != null ? !departure.equals(trip.departure) : trip.departure != null) {
            return false;
        }
        if (arrival != null ? !arrival.equals(trip.arrival) : trip.arrival != null) {
            return false;
        }
        if (favorite != null ? !favorite.equals(trip.favorite) : trip.favorite != null) {
            return false;
        }
        if (planTripAlgorithmType != trip.planTripAlgorithmType) {
            return false;
        }
        return planTripDateType == trip.planTripDateType;
    }

    public TripPoint getArrival() {
        return arrival;
    }

    public TripPoint getDeparture() {
        return departure;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public String getId() {
        return id;
    }

    public PlanTripAlgorithmType getPlanTripAlgorithmType() {
        return planTripAlgorithmType;
    }

    public PlanTripDateType getPlanTripDateType() {
        return planTripDateType;
    }

    /**
     * Combines the same six fields as equals with the usual multiply-by-31 pattern, so equal trips
     * get equal hashes. A null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (departure != null ? departure.hashCode() : 0);
        result = 31 * result + (arrival != null ? arrival.hashCode() : 0);
        result = 31 * result + (favorite != null ? favorite.hashCode() : 0);
        result = 31 * result + (planTripAlgorithmType != null ? planTripAlgorithmType.hashCode() : 0);
        result = 31 * result + (planTripDateType != null ? planTripDateType.hashCode() : 0);
        return result;
    }

}
