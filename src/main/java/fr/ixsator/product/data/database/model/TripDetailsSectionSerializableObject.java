/*
 * Holds one section of a trip's details as a plain Serializable value, written inside the list
 * that TripDetailsDataBaseObject stores in its sections column. equals and hashCode use the same
 * 25 of the 33 fields, so they agree; the two real-time flags, lineId, lineOperatorCode, messages,
 * disruption, journeyId and direction are left out of both.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.WagonPosition;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and section lists stored earlier then fail to read with
 * InvalidClassException.
 */
public class TripDetailsSectionSerializableObject implements Serializable {

    public UUID id;
    public boolean personalTransportRide;
    public SectionType sectionType;
    public TransportModeType transportModeType;
    public int distanceInMeter;
    public int durationInSecond;
    public Date departureTime;
    public Date arrivalTime;
    public boolean departureRealTime;
    public boolean arrivalRealTime;
    public String lineName;
    public String lineNumber;
    public String lineColor;
    public int lineId;
    public String lineOperatorName;
    public int lineOperatorId;
    public String lineOperatorCode;
    public TripDetailsSectionStepTripPointsSerializableObject departure;
    public TripDetailsSectionStepTripPointsSerializableObject arrival;
    /**
     * A list of coordinate lists; equality compares the nested lists element by element through
     * the coordinate type's equals.
     */
    public ArrayList<ArrayList<TripDetailsSectionCoordinateSerializableObject>> sectionGeometry;
    public ArrayList<TripDetailsSectionStepSerializableObject> steps;
    public boolean disabledFriendly;
    public boolean bikeFriendly;
    public ArrayList<Message> messages;
    public boolean disruption;
    public String destinationName;
    public String carpoolingProviderName;
    public String carpoolingProviderUrl;
    public String journeyId;
    public WagonPosition wagonPosition;
    public String codeActivity;
    public int durationParkingTime;
    public int direction;

    /**
     * Leaves every field at its default: null for objects, 0 for numbers and false for flags.
     */
    public TripDetailsSectionSerializableObject() {

    }

    /**
     * Two sections that differ only in excluded fields are equal: for example, direction 0 and
     * direction 1 with every compared field the same give true, and their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof makes an instance of a subclass never equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        TripDetailsSectionSerializableObject that = (TripDetailsSectionSerializableObject) o;
        // Enums are compared with ==, primitives directly or boxed through Objects.equals, and
        // objects through their own equals, with two nulls counted as equal.
        return Objects.equals(id, that.id) && personalTransportRide == that.personalTransportRide && distanceInMeter == that.distanceInMeter && durationInSecond == that.durationInSecond && disabledFriendly == that.disabledFriendly && bikeFriendly == that.bikeFriendly && sectionType == that.sectionType && transportModeType == that.transportModeType && Objects.equals(departureTime, that.departureTime) && Objects.equals(arrivalTime, that.arrivalTime) && Objects.equals(lineName, that.lineName) && Objects.equals(lineNumber, that.lineNumber) && Objects.equals(lineColor, that.lineColor) && Objects.equals(lineOperatorName, that.lineOperatorName) && Objects.equals(lineOperatorId, that.lineOperatorId) && Objects.equals(departure, that.departure) && Objects.equals(arrival, that.arrival) && Objects.equals(sectionGeometry, that.sectionGeometry) && Objects.equals(steps, that.steps) && Objects.equals(destinationName, that.destinationName) && Objects.equals(carpoolingProviderName, that.carpoolingProviderName) && Objects.equals(carpoolingProviderUrl, that.carpoolingProviderUrl) && Objects.equals(wagonPosition, that.wagonPosition) && Objects.equals(codeActivity, that.codeActivity) && Objects.equals(durationParkingTime, that.durationParkingTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; a field added to one must be added to the
        // other, or equal sections could land in different HashMap or HashSet buckets.
        return Objects.hash(id, personalTransportRide, sectionType, transportModeType, distanceInMeter, durationInSecond, departureTime, arrivalTime, lineName, lineNumber, lineColor, lineOperatorName, lineOperatorId, departure, arrival, sectionGeometry, steps, disabledFriendly, bikeFriendly, destinationName, carpoolingProviderName, carpoolingProviderUrl, wagonPosition, codeActivity, durationParkingTime);
    }
}
