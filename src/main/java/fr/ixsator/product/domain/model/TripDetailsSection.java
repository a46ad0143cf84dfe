package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Date;
import java.util.List;

/**
 * One section of a trip's details, on a public transport line (TripDetailsSectionPublic) or by the
 * traveller's own means (TripDetailsSectionPersonal).
 */
public interface TripDetailsSection {

    SectionType getSectionType();

    TransportModeType getTransportModeType();

    int getDurationInSecond();

    int getDistanceInMeter();

    Date getDepartureTime();

    Date getArrivalTime();

    TripPoint getDeparture();

    TripPoint getArrival();

    List<List<Coordinate>> getSectionGeometry();

    List<Step> getSteps();

    String getLineColor();

    String getLineNumber();

    boolean isDisruption();

    boolean isPublicTransport();
}
