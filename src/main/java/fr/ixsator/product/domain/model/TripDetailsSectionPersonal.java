/*
 * Describes one leg of an itinerary that is not public transport: isPublicTransport always returns
 * false, isDisruption always returns false and getLineNumber always returns an empty string.
 * Besides the data every TripDetailsSection has (mode, duration, distance, times, end points,
 * geometry, steps, line color), it holds a carpooling provider's name and URL and a parking
 * duration. Every field is final except departureTime, which setDepartureTime can replace after
 * construction. Because equals and hashCode read departureTime, changing it while the object is in
 * a hash set, or is a map key, leaves it under its old hash.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TripDetailsSectionPersonal implements TripDetailsSection {

	/**
	 * Fixed value that isDisruption returns.
	 */
	private static final boolean NO_DISRUPTION = false;

    private final SectionType sectionType;
    private final TransportModeType transportModeType;
    private final int durationInSecond;
    private final int distanceInMeter;
    /**
     * Not final, because setDepartureTime rewrites it.
     */
    private Date departureTime;
    private final Date arrivalTime;
    private final TripPoint departure;
    private final TripPoint arrival;
    /**
     * A list of coordinate lists, so one section can hold several separate coordinate sequences.
     */
    private final List<List<Coordinate>> sectionGeometry;
    private final List<Step> steps;
    private final String carpoolingProviderName;
    private final String carpoolingProviderUrl;
    private final int durationParkingTime;
    private final String lineColor;

    /**
     * The parameter order differs from the field order: arrival is the seventh argument and
     * departure the eighth. Duration also comes before distance here, the reverse of
     * TripDetailsSectionPublic's constructor. Both swapped pairs have the same types, so a call
     * with them mixed up still compiles.
     */
    public TripDetailsSectionPersonal(SectionType sectionType, TransportModeType transportModeType, int durationInSecond,
                                      int distanceInMeter, Date departureTime, Date arrivalTime, TripPoint arrival,
                                      TripPoint departure, List<List<Coordinate>> sectionGeometry, List<Step> steps,
                                      String carpoolingProviderName, String carpoolingProviderUrl,
                                      int durationParkingTime, String lineColor) {

        this.sectionType = sectionType;
        this.transportModeType = transportModeType;
        this.durationInSecond = durationInSecond;
        this.distanceInMeter = distanceInMeter;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departure = departure;
        this.arrival = arrival;
        this.sectionGeometry = sectionGeometry;
        this.steps = steps;
        this.carpoolingProviderName = carpoolingProviderName;
        this.carpoolingProviderUrl = carpoolingProviderUrl;
        this.durationParkingTime = durationParkingTime;
        this.lineColor = lineColor;
    }

    /**
     * Requires the exact same class, so this is never equal to a public section. It compares every
     * field except lineColor. The int durationParkingTime is boxed for Objects.equals, which gives
     * the same result as ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        TripDetailsSectionPersonal that = (TripDetailsSectionPersonal) o;
        return getDurationInSecond() == that.getDurationInSecond() &&
                getDistanceInMeter() == that.getDistanceInMeter() &&
                getSectionType() == that.getSectionType() &&
                getTransportModeType() == that.getTransportModeType() &&
                Objects.equals(getDepartureTime(), that.getDepartureTime()) &&
                Objects.equals(getArrivalTime(), that.getArrivalTime()) &&
                Objects.equals(getDeparture(), that.getDeparture()) &&
                Objects.equals(getArrival(), that.getArrival()) &&
                Objects.equals(getSectionGeometry(), that.getSectionGeometry()) &&
                Objects.equals(getSteps(), that.getSteps()) &&
                Objects.equals(getCarpoolingProviderName(), that.getCarpoolingProviderName()) &&
                Objects.equals(getCarpoolingProviderUrl(), that.getCarpoolingProviderUrl()) &&
                Objects.equals(getDurationParkingTime(), that.getDurationParkingTime());
    }

    @Override
    public TripPoint getArrival() {
        return arrival;
    }

    @Override
    public Date getArrivalTime() {
        return arrivalTime;
    }

    public String getCarpoolingProviderName() {
        return carpoolingProviderName;
    }

    public String getCarpoolingProviderUrl() {
        return carpoolingProviderUrl;
    }

    @Override
    public TripPoint getDeparture() {
        return departure;
    }

    @Override
    public Date getDepartureTime() {
        return departureTime;
    }

    @Override
    public int getDistanceInMeter() {
        return distanceInMeter;
    }

    @Override
    public int getDurationInSecond() {
        return durationInSecond;
    }

    public int getDurationParkingTime() {
        return durationParkingTime;
    }

    @Override
    public String getLineColor() {
    	return lineColor;
    }

    @Override
    public List<List<Coordinate>> getSectionGeometry() {
        return sectionGeometry;
    }

    @Override
    public SectionType getSectionType() {
        return sectionType;
    }

    @Override
    public List<Step> getSteps() {
        return steps;
    }

    @Override
    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    /**
     * Hashes the same thirteen values that equals compares, also leaving out lineColor, so equal
     * sections give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSectionType(), getTransportModeType(), getDurationInSecond(), getDistanceInMeter(),
                getDepartureTime(), getArrivalTime(), getDeparture(), getArrival(), getSectionGeometry(), getSteps(),
                getCarpoolingProviderName(), getCarpoolingProviderUrl(), getDurationParkingTime());
    }

    @Override
    public boolean isDisruption() {
        return NO_DISRUPTION;
    }

    @Override
    public boolean isPublicTransport() {
        return false;
    }

    /**
     * Returns an empty string, not null, because this leg has no line.
     */
    @Override
    public String getLineNumber() {
        return "";
    }

    /**
     * Replaces only the departure time. arrivalTime and durationInSecond are not changed with it,
     * so after this call they may no longer match the new departure time.
     */
    public void setDepartureTime( Date departureTime) {
        this.departureTime = departureTime;
    }

}
