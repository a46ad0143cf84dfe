/*
 * Holds one planned itinerary: its total distance, its duration, its departure and arrival dates,
 * its ordered sections, its messages and the Trip it belongs to. It also holds a cache key and a
 * trip index that identify it. The constructor stores the inputs, turns a zero duration into one
 * second and builds a ServerTripId from the cache key and the index. equals and hashCode look only
 * at distance, duration, the two dates and the section list. So two itineraries with the same
 * timing and sections are equal even when their trip, cache key, index or messages differ.
 */
package fr.ixsator.product.domain.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TripDetails {

    /**
     * This floor is applied only to a duration of exactly zero; a negative duration is kept as it
     * is.
     */
    private static final int MINIMUN_DURATION = 1;
    /**
     * A named null, used as the cache key of NO_TRIP_DETAILS.
     */
    public static final String NO_CACHE_KEY = null;
    public static final int NO_TRIP_INDEX = 0;
    private static final int ZERO = 0;
    /**
     * A shared placeholder with no trip, zero distance, null dates, null messages, a null cache
     * key and index 0. Its duration is stored as 1 second because the constructor raises the zero.
     * Its section list is one ArrayList that every caller gets by reference.
     */
    public static final TripDetails NO_TRIP_DETAILS = new TripDetails(null, ZERO, ZERO, new ArrayList<>(), null, null,
            false, false, null, NO_CACHE_KEY, NO_TRIP_INDEX, false,"", 0F, 0,"");
    private final int distance;
    private final int durationInSecond;
    private final List<TripDetailsSection> tripDetailsSectionList;
    private final Date departureDate;
    private final Date arrivalDate;
    private final Trip trip;
    private final boolean isDepartureRealTime;
    private final boolean isArrivalRealTime;
    private final List<Message> messages;
    private final String cacheKey;
    private final int tripIndex;
    private final boolean isOnlyCarpoolingTrip;
    /**
     * Not passed in: the constructor builds it from cacheKey and tripIndex.
     */
    private final ServerTripId serverId;
    private final String tripKey;
    private final float ratioCarbonFootprint;
    private final int planTripType;
    private final String tripTag;

    public TripDetails(Trip trip, int distance, int durationInSecond, List<TripDetailsSection> tripDetailsSectionList,
                       Date departureDate, Date arrivalDate,
                       boolean isDepartureRealTime, boolean isArrivalRealTime, List<Message> messages, String cacheKey,
                       int tripIndex, boolean isOnlyCarpoolingTrip, String tripKey,
                       float ratioCarbonFootprint, int planTripType, String tripTag) {

        this.distance = distance;
        // Examples: 0 becomes 1, 90 stays 90 and -5 stays -5.
        this.durationInSecond = durationInSecond == ZERO ? MINIMUN_DURATION : durationInSecond;
        this.tripDetailsSectionList = tripDetailsSectionList;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.trip = trip;
        this.isDepartureRealTime = isDepartureRealTime;
        this.isArrivalRealTime = isArrivalRealTime;
        this.messages = messages;
        this.cacheKey = cacheKey;
        this.tripIndex = tripIndex;
        this.isOnlyCarpoolingTrip = isOnlyCarpoolingTrip;
        // For NO_TRIP_DETAILS this builds a ServerTripId from a null key and index 0.
        this.serverId = new ServerTripId(cacheKey, tripIndex);
        this.tripKey = tripKey;
        this.ratioCarbonFootprint = ratioCarbonFootprint;
        this.planTripType = planTripType;
        this.tripTag = tripTag;
    }

    /**
     * Requires the exact same class, then compares only five values. The section list is compared
     * with List.equals, so order matters and each section's own equals decides each pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        TripDetails that = (TripDetails) o;
        return getDistance() == that.getDistance() &&
                getDurationInSecond() == that.getDurationInSecond() &&
                Objects.equals(getDepartureDate(), that.getDepartureDate()) &&
                Objects.equals(getArrivalDate(), that.getArrivalDate()) &&
                Objects.equals(getTripDetailsSectionList(), that.getTripDetailsSectionList());
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public int getDistance() {
        return distance;
    }

    public int getDurationInSecond() {
        return durationInSecond;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public int getPlanTripType() {
        return planTripType;
    }

    public float getRatioCarbonFootprint() {
        return ratioCarbonFootprint;
    }

    public ServerTripId getServerId() {
        return serverId;
    }

    public Trip getTrip() {
        return trip;
    }

    public List<TripDetailsSection> getTripDetailsSectionList() {
        return tripDetailsSectionList;
    }

    public int getTripIndex() {
        return tripIndex;
    }

    public String getTripKey() {
        return tripKey;
    }

    public String getTripTag() {
        return tripTag;
    }

    /**
     * Hashes the same five values that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getDistance(), getDurationInSecond(), getDepartureDate(), getArrivalDate(), getTripDetailsSectionList());
    }

    public boolean isArrivalRealTime() {
        return isArrivalRealTime;
    }

    public boolean isDepartureRealTime() {
        return isDepartureRealTime;
    }

    public boolean isOnlyCarpoolingTrip() {
        return isOnlyCarpoolingTrip;
    }
}
