package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor fills one group of fields and sets the rest to shared empty defaults, so a list
 * is null only if a caller passes null.
 */
public class FavoriteReply {

    public FavoriteReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.favorites = defaultFavorites;
        this.folders = defaultFolders;
        this.lines = defaultLines;
        // -1 means no index; only the index constructor sets a real one.
        index = -1;
        stops = defaultStops;
        trips = defaultTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    public FavoriteReply(StatusCodeType statusCode, List favorites, List folders, List lines) {
        this.statusCode = statusCode;
        this.favorites = favorites;
        this.folders = folders;
        this.lines = lines;
        index = -1;
        stops = defaultStops;
        trips = defaultTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    public FavoriteReply(List stops, List trips, List places, List routes, StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.favorites = defaultFavorites;
        this.folders = defaultFolders;
        this.lines = defaultLines;
        index = -1;
        this.stops = stops;
        this.trips = trips;
        this.places = places;
        this.routes = routes;
    }

    public List getStops() {
        return stops;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Carries only a status and an index; every list stays at its empty default.
     */
    public FavoriteReply(StatusCodeType statusCode, int index) {
        this.statusCode = statusCode;
        this.favorites = defaultFavorites;
        this.folders = defaultFolders;
        this.lines = defaultLines;
        this.index = index;
        stops = defaultStops;
        trips = defaultTrips;
        places = defaultPlaces;
        routes = defaultRoutes;
    }

    public List getFolders() {
        return folders;
    }

    public List getRoutes() {
        return routes;
    }

    public List getPlaces() {
        return places;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List getTrips() {
        return trips;
    }

    public List getFavorites() {
        return favorites;
    }

    public List getLines() {
        return lines;
    }

    /**
     * These defaults are shared by every reply that uses them, so adding to one would show up in
     * all of those replies.
     */
    public static final ArrayList defaultFavorites = new ArrayList<>();
    public static final ArrayList defaultFolders = new ArrayList<>();
    public static final ArrayList defaultLines = new ArrayList<>();
    public static final ArrayList defaultStops = new ArrayList<>();
    public static final ArrayList defaultTrips = new ArrayList<>();
    public static final ArrayList defaultPlaces = new ArrayList<>();
    public static final ArrayList defaultRoutes = new ArrayList<>();
    public final int index;
    public final List favorites;
    public final List folders;
    public final List lines;
    public final List stops;
    public final List trips;
    public final List places;
    public final List routes;
    public final StatusCodeType statusCode;
}
