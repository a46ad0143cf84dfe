/*
 * Immutable value for one leg of a trip result. One of three constructors fills every final field
 * and sets the fields that kind of leg does not use to the class's default constants. The
 * constructor that takes a line, accessibility flags and a wagon position marks the leg as public
 * transport. The two that take carpooling provider details mark it as not public transport: one
 * has no trip points or dates, the other has both. Readers check isPublicTransport first; the
 * getters return the stored values unchanged.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.WagonPositionType;

import java.util.Date;

public class TripSectionResult {

    // Default values for the fields a trip section does not provide
    private static final String NO_CARPOOLING_PROVIDER_NAME = "";
    private static final String NO_CARPOOLING_PROVIDER_URL = "";
    private static final int NO_DIRECTION = 0;
    /**
     * The string defaults are empty strings, but the date and wagon position defaults are null, so
     * getDepartureDate, getArrivalDate and getWagonPositionType can return null for a leg that is
     * not public transport.
     */
    private static final Date NO_DATE = null;
    private static final WagonPositionType NO_WAGON_POSITION = null;
    private static final String NO_VEHICLE_JOURNEY_ID = "";
    private static final int NO_DURATION_PARKING_TIME = 0;
    private static final boolean NO_DISRUPTION = false;

    private final TransportModeType transportModeType;
    private final int durationInSecond;
    private final TripPoint departure;
    private final TripPoint arrival;
    private final Line line;
    private final String carpoolingProviderName;
    private final String carpoolingProviderUrl;
    private final boolean isBikeFriendly;
    private final boolean isDisabledFriendly;
    private final boolean isPublicTransport;
    private final boolean disruption;
    private final int direction;
    private final Date departureDate;
    private final Date arrivalDate;
    private final WagonPositionType wagonPositionType;
    private final int durationParkingTime;
    private final String vehicleJourneyId;

    /**
     * Public transport leg: every field comes from the arguments except four. isPublicTransport is
     * forced to true, the carpooling provider name and URL become empty strings, and the parking
     * time becomes 0. The parameters start with the duration, not in field order, so check
     * argument order when calling.
     */
    public TripSectionResult(
            int durationInSecond,
            TransportModeType transportModeType,
            Line line,
            boolean isBikeFriendly,
            boolean isDisabledFriendly,
            TripPoint departure,
            TripPoint arrival,
            boolean disruption,
            int direction,
            Date departureDate,
            Date arrivalDate,
            WagonPositionType wagonPositionType,
            String vehicleJourneyId) {
        this.durationInSecond = durationInSecond;
        this.transportModeType = transportModeType;
        this.line = line;
        this.isBikeFriendly = isBikeFriendly;
        this.isDisabledFriendly = isDisabledFriendly;
        this.departure = departure;
        this.arrival = arrival;
        this.isPublicTransport = true;
        this.disruption = disruption;
        this.carpoolingProviderName = NO_CARPOOLING_PROVIDER_NAME;
        this.carpoolingProviderUrl = NO_CARPOOLING_PROVIDER_URL;
        this.direction = direction;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.wagonPositionType = wagonPositionType;
        this.durationParkingTime = NO_DURATION_PARKING_TIME;
        this.vehicleJourneyId = vehicleJourneyId;
    }

    public TripPoint getArrival() {
        return arrival;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getCarpoolingProviderName() {
        return carpoolingProviderName;
    }

    public String getCarpoolingProviderUrl() {
        return carpoolingProviderUrl;
    }

    public TripPoint getDeparture() {
        return departure;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * The duration is a count of seconds held in an int, and no constructor range-checks it.
     */
    public int getDurationInSecond() {
        return durationInSecond;
    }

    /**
     * Only the constructor without trip points stores a caller value here; the other two store 0.
     */
    public int getDurationParkingTime() {
        return durationParkingTime;
    }

    public Line getLine() {
        return line;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public String getVehicleJourneyId() {
        return vehicleJourneyId;
    }

    public WagonPositionType getWagonPositionType() {
        return wagonPositionType;
    }

    public boolean isBikeFriendly() {
        return isBikeFriendly;
    }

    public boolean isDisabledFriendly() {
        return isDisabledFriendly;
    }

    public boolean isDisruption() {
        return disruption;
    }

    /**
     * True only for legs built by the first constructor; both carpooling-style constructors store
     * false.
     */
    public boolean isPublicTransport() {
        return isPublicTransport;
    }

    // Non public transport trip section constructor, without trip points
    public TripSectionResult(int durationInSecond,
                             TransportModeType transportModeType,
                             String carpoolingProviderName,
                             String carpoolingProviderUrl,
                             int durationParkingTime) {
        this.durationInSecond = durationInSecond;
        this.transportModeType = transportModeType;
        // Both non-public-transport constructors take their line from
        // Line.LineBuilder.EMPTY_LINE's create() instead of from a caller argument.
        this.line = Line.LineBuilder.EMPTY_LINE.create();
        this.isBikeFriendly = false;
        this.isDisabledFriendly = false;
        // With no trip points supplied, both ends refer to the shared TripPoint.NO_TRIP_POINT, so
        // a caller can compare an end against that constant to detect a missing point.
        this.departure = TripPoint.NO_TRIP_POINT;
        this.arrival = TripPoint.NO_TRIP_POINT;
        this.isPublicTransport = false;
        this.disruption = NO_DISRUPTION;
        this.carpoolingProviderName = carpoolingProviderName;
        this.carpoolingProviderUrl = carpoolingProviderUrl;
        this.direction = NO_DIRECTION;
        // Both dates fall back to NO_DATE, which is null, so code formatting times must check for
        // null first.
        this.departureDate = NO_DATE;
        this.arrivalDate = NO_DATE;
        this.wagonPositionType = NO_WAGON_POSITION;
        // The parking time comes only from this constructor: a caller passing 600 gets 600 back
        // from getDurationParkingTime, while the other constructors yield 0.
        this.durationParkingTime = durationParkingTime;
        this.vehicleJourneyId = NO_VEHICLE_JOURNEY_ID;
    }

    // Non public transport trip section constructor, with trip points and dates
    public TripSectionResult(int durationInSecond,
                             TransportModeType transportModeType,
                             String carpoolingProviderName,
                             String carpoolingProviderUrl,
                             TripPoint departure,
                             TripPoint arrival,
                             Date departureDate,
                             Date arrivalDate) {
        this.durationInSecond = durationInSecond;
        this.transportModeType = transportModeType;
        this.line = Line.LineBuilder.EMPTY_LINE.create();
        this.isBikeFriendly = false;
        this.isDisabledFriendly = false;
        // Here the trip points and dates come from the caller, so the leg has real ends and times
        // while still reporting no direction and no wagon position.
        this.departure = departure;
        this.arrival = arrival;
        this.isPublicTransport = false;
        this.disruption = NO_DISRUPTION;
        this.carpoolingProviderName = carpoolingProviderName;
        this.carpoolingProviderUrl = carpoolingProviderUrl;
        this.direction = NO_DIRECTION;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.wagonPositionType = NO_WAGON_POSITION;
        // This variant takes no parking time, so getDurationParkingTime returns 0 for legs built
        // with it.
        this.durationParkingTime = NO_DURATION_PARKING_TIME;
        this.vehicleJourneyId = NO_VEHICLE_JOURNEY_ID;
    }
}
