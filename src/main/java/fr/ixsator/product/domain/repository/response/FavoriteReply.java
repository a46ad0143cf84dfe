/*
 * Result of a favorites request that can carry one of three payloads beside its status code. The
 * payload is either trip points with lines and trips, four trip-point lists (stops, real-time
 * trips, places, routes), or a single index. Each constructor fills the lists it does not take
 * with the shared static empty defaults, and sets index to -1 unless given, so the unused payloads
 * read as empty.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class FavoriteReply {

    /**
     * Status-only form: all seven lists are the shared defaults and index is -1.
     */
    public FavoriteReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.tripPoints = defaultTripPoints;
        this.lines = defaultLines;
        this.trips = defaultTrips;
        index = -1;
        stops = defaultStops;
        realTimeTrips = defaultRealTimeTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    /**
     * Fills the tripPoints, lines and trips group; the four categorized lists fall back to their
     * defaults and index is -1.
     */
    public FavoriteReply(StatusCodeType statusCode, List<TripPoint> tripPoints, List<Line> lines, List<Trip> trips) {
        this.statusCode = statusCode;
        this.tripPoints = tripPoints;
        this.lines = lines;
        this.trips = trips;
        index = -1;
        stops = defaultStops;
        realTimeTrips = defaultRealTimeTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    /**
     * Fills stops, realTimeTrips, places and routes; tripPoints, lines and trips fall back to
     * their defaults. Note that the status comes last here, unlike in the other constructors.
     */
    public FavoriteReply(List<TripPoint> stops, List<TripPoint> realTimeTrips, List<TripPoint> places, List<TripPoint> routes, StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.tripPoints = defaultTripPoints;
        this.lines = defaultLines;
        this.trips = defaultTrips;
        index = -1;
        this.stops = stops;
        this.realTimeTrips = realTimeTrips;
        this.places = places;
        this.routes = routes;
    }

    public List<TripPoint> getStops() {
        return stops;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The only constructor that sets index. For example, FavoriteReply(code, 3) yields index 3
     * with all seven lists as the empty defaults; every other constructor leaves -1.
     */
    public FavoriteReply(StatusCodeType statusCode, int index) {
        this.statusCode = statusCode;
        this.tripPoints = defaultTripPoints;
        this.lines = defaultLines;
        this.trips = defaultTrips;
        this.index = index;
        stops = defaultStops;
        realTimeTrips = defaultRealTimeTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    public List<TripPoint> getRealTimeTrips() {
        return realTimeTrips;
    }

    public List<TripPoint> getRoutes() {
        return routes;
    }

    public List<TripPoint> getPlaces() {
        return places;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public List<Line> getLines() {
        return lines;
    }

    /**
     * Each default is one static list shared by every reply that lacks the matching payload, so
     * all such replies return the same instance from their getters.
     */
    public static final ArrayList<TripPoint> defaultTripPoints = new ArrayList<>();
    public static final ArrayList<Line> defaultLines = new ArrayList<>();
    public static final ArrayList<Trip> defaultTrips = new ArrayList<>();
    public static final ArrayList<TripPoint> defaultStops = new ArrayList<>();
    public static final ArrayList<TripPoint> defaultRealTimeTrips = new ArrayList<>();
    public static final ArrayList<TripPoint> defaultPlaces = new ArrayList<>();
    public static final ArrayList<TripPoint> defaultRoutes = new ArrayList<>();
    public final int index;
    public final List<TripPoint> tripPoints;
    public final List<Line> lines;
    public final List<Trip> trips;
    public final List<TripPoint> stops;
    public final List<TripPoint> realTimeTrips;
    public final List<TripPoint> places;
    public final List<TripPoint> routes;
    public final StatusCodeType statusCode;
}
