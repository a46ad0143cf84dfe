/*
 * Describes one public-transport leg of an itinerary; isPublicTransport always returns true.
 * Besides the shared section data, it holds its line (id, name, number, color and operator name,
 * id and code), a journey id, a direction, departure and arrival real-time flags, flags for
 * disabled and bike access, a disruption flag, a wagon position, an activity code, a destination
 * name and its own messages. Every field is final and is set once in the constructor, and the
 * getters read them back. equals and hashCode use the same eighteen values. They leave out line
 * id, color, operator code, journey id, direction, the real-time flags, destination name,
 * disruption and messages, so two legs that differ only in those are equal.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TripDetailsSectionPublic implements TripDetailsSection {

    private final SectionType sectionType;
    private final TransportModeType transportModeType;
    private final int durationInSecond;
    private final int distanceInMeter;
    private final Date departureTime;
    private final Date arrivalTime;
    private final int lineId;
    private final boolean isDepartureRealTime;
    private final boolean isArrivalRealTime;
    private final String lineName;
    private final String lineNumber;
    private final String lineColor;
    private final String lineOperatorName;
    private final int lineOperatorId;
    private final String lineOperatorCode;
    private final String journeyId;
    private final int direction;
    private final TripPoint departure;
    private final TripPoint arrival;
    private final List<List<Coordinate>> sectionGeometry;
    private final List<Step> steps;
    private final boolean disabledFriendly;
    private final boolean bikeFriendly;
    private final String destinationName;
    private final boolean disruption;
    private final WagonPosition wagonPosition;
    private final String codeActivity;
    /**
     * Declared as the concrete ArrayList, not List, so the constructor parameter and getMessages
     * use ArrayList as well.
     */
    private final ArrayList<Message> messages;

    /**
     * Takes distance before duration, the reverse of TripDetailsSectionPersonal's constructor;
     * both are int, so a swapped call still compiles. Departure comes before arrival here, which
     * is also the reverse of the personal section. messages comes before destinationName and
     * disruption in the argument list.
     */
    public TripDetailsSectionPublic(SectionType sectionType, TransportModeType transportModeType, int distanceInMeter,
                                    int durationInSecond, Date departureTime, Date arrivalTime, boolean isDepartureRealTime,
                                    boolean isArrivalRealTime, int lineId, String lineName, String lineNumber,
                                    String lineColor, String lineOperatorName, int lineOperatorId, String lineOperatorCode,
                                    String journeyId, int direction, TripPoint departure, TripPoint arrival,
                                    List<List<Coordinate>> sectionGeometry, List<Step> steps, boolean disabledFriendly,
                                    boolean bikeFriendly, ArrayList<Message> messages, String destinationName, boolean disruption,
                                    WagonPosition wagonPosition, String codeActivity) {

        this.sectionType = sectionType;
        this.transportModeType = transportModeType;
        this.distanceInMeter = distanceInMeter;
        this.durationInSecond = durationInSecond;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.lineId = lineId;
        this.isDepartureRealTime = isDepartureRealTime;
        this.isArrivalRealTime = isArrivalRealTime;
        this.lineName = lineName;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.lineOperatorName = lineOperatorName;
        this.lineOperatorId = lineOperatorId;
        this.lineOperatorCode = lineOperatorCode;
        this.journeyId = journeyId;
        this.direction = direction;
        this.departure = departure;
        this.arrival = arrival;
        this.sectionGeometry = sectionGeometry;
        this.steps = steps;
        this.disabledFriendly = disabledFriendly;
        this.bikeFriendly = bikeFriendly;
        this.messages = messages;
        this.destinationName = destinationName;
        this.disruption = disruption;
        this.wagonPosition = wagonPosition;
        this.codeActivity = codeActivity;
    }

    /**
     * Requires the exact same class, so this is never equal to a personal section. lineOperatorId
     * is boxed for Objects.equals, which gives the same result as ==. steps and sectionGeometry
     * are compared as lists, so their order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()){
            return false;
        }

        TripDetailsSectionPublic that = (TripDetailsSectionPublic) o;
        return getDistanceInMeter() == that.getDistanceInMeter() &&
                getDurationInSecond() == that.getDurationInSecond() &&
                isDisabledFriendly() == that.isDisabledFriendly() &&
                isBikeFriendly() == that.isBikeFriendly() &&
                getSectionType() == that.getSectionType() &&
                getTransportModeType() == that.getTransportModeType() &&
                Objects.equals(getDepartureTime(), that.getDepartureTime()) &&
                Objects.equals(getArrivalTime(), that.getArrivalTime()) &&
                Objects.equals(getLineName(), that.getLineName()) &&
                Objects.equals(getLineNumber(), that.getLineNumber()) &&
                Objects.equals(getLineOperatorName(), that.getLineOperatorName()) &&
                Objects.equals(getLineOperatorId(), that.getLineOperatorId()) &&
                Objects.equals(getDeparture(), that.getDeparture()) &&
                Objects.equals(getArrival(), that.getArrival()) &&
                Objects.equals(getSectionGeometry(), that.getSectionGeometry()) &&
                Objects.equals(getSteps(), that.getSteps()) &&
                Objects.equals(getWagonPosition(), that.getWagonPosition() ) &&
                Objects.equals(getCodeActivity(), that.getCodeActivity());
    }

    @Override
    public TripPoint getArrival() {
        return arrival;
    }

    @Override
    public Date getArrivalTime() {
        return arrivalTime;
    }

    public String getCodeActivity() {
        return codeActivity;
    }

    @Override
    public TripPoint getDeparture() {
        return departure;
    }

    @Override
    public Date getDepartureTime() {
        return departureTime;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public int getDistanceInMeter() {
        return distanceInMeter;
    }

    @Override
    public int getDurationInSecond() {
        return durationInSecond;
    }

    public String getJourneyId() {
        return journeyId;
    }

    @Override
    public String getLineColor() {
        return lineColor;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    @Override
    public String getLineNumber() {
        return lineNumber;
    }

    public String getLineOperatorCode() {
        return lineOperatorCode;
    }

    public int getLineOperatorId() {
        return lineOperatorId;
    }

    public String getLineOperatorName() {
        return lineOperatorName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this section.
     */
    public ArrayList<Message> getMessages() {
        return messages;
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

    public WagonPosition getWagonPosition() {
        return wagonPosition;
    }

    /**
     * Hashes the same eighteen values that equals compares, in its own order. That keeps the two
     * methods consistent, since equal sections feed identical values in the same order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSectionType(), getTransportModeType(), getDistanceInMeter(), getDurationInSecond(),
                getDepartureTime(), getArrivalTime(), getLineName(), getLineNumber(), getLineOperatorName(),
                getLineOperatorId(), getDeparture(), getArrival(), getSectionGeometry(), getSteps(), isDisabledFriendly(),
                isBikeFriendly(), getWagonPosition(), getCodeActivity());
    }

    public boolean isArrivalRealTime() {
        return isArrivalRealTime;
    }

    public boolean isBikeFriendly() {
        return bikeFriendly;
    }

    public boolean isDepartureRealTime() {
        return isDepartureRealTime;
    }

    public boolean isDisabledFriendly() {
        return disabledFriendly;
    }

    /**
     * Returns the flag given to the constructor, whereas the personal section always returns
     * false.
     */
    @Override
    public boolean isDisruption() {
        return disruption;
    }

    /**
     * Always true, while TripDetailsSectionPersonal always returns false, so callers can tell the
     * two section kinds apart through the interface.
     */
    @Override
    public boolean isPublicTransport() {
        return true;
    }

}
