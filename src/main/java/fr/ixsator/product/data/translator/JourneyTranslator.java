/*
 * Builds Journey and StopSchedules objects from a timetable response. buildJourneys first indexes
 * trip points by id, then groups the converted passing times by vehicle journey id, and then
 * attaches each group to the journey with the matching idToMatchHours. buildStopSchedules pairs
 * each passing time with a label taken from its vehicle journey. A boolean resource, read once in
 * the constructor, decides whether a train number replaces the line number or destination in those
 * labels.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.http.response.NextPassingTimeResponse;
import fr.ixsator.product.data.http.response.TimeTableResponse;
import fr.ixsator.product.data.http.response.TripPointResponse;
import fr.ixsator.product.data.http.response.VehicleJourneyResponse;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JourneyTranslator {

    public final TripPointTranslator tripPointTranslator;
    public final NextPassingTimeTranslator nextPassingTimeTranslator;
    public final AmenitiesTranslator amenitiesTranslator;
    /**
     * Fixed at construction from an Android boolean resource; changing the resource only affects
     * translators created afterwards.
     */
    public final boolean useTrainNumber;

    @Inject
    public JourneyTranslator(TripPointTranslator tripPointTranslator,
                      NextPassingTimeTranslator nextPassingTimeTranslator,
                      AmenitiesTranslator amenitiesTranslator,
                      Context context) {
        this.tripPointTranslator = tripPointTranslator;
        this.nextPassingTimeTranslator = nextPassingTimeTranslator;
        this.amenitiesTranslator = amenitiesTranslator;
        this.useTrainNumber = context.getResources().getBoolean(R.bool.generated__use_train_number_to_determine_variant);
    }

    public List<Journey> buildJourneys(TimeTableResponse timeTableResponse, Date timeTableDate) {
        List<Journey> journeys = new ArrayList<>();
        // A null response or an empty journey list yields an empty list, but the journey list
        // itself must not be null.
        if(timeTableResponse != null && timeTableResponse.vehicleJourneyResponses.size() > 0) {
            // The direction is taken from the first journey and shared by every Journey built in
            // this call.
            LineDirection direction = buildDirection(timeTableResponse.vehicleJourneyResponses.get(0));
            // Trip points must be built before the stop hours, because buildStopHours looks up
            // each stop in this map.
            Map<Long, TripPoint> tripPointsById = buildTripPoints(timeTableResponse.tripPointResponses);
            Map<Long, List<JourneyStopHour>> nextPassingTimeHours = buildStopHours(timeTableResponse.nextPassingTimeResponses, tripPointsById, timeTableDate);
            int journeyIndex = timeTableResponse.journeyIndex;
            int totalJourneys = timeTableResponse.totalJourneys;
            for(VehicleJourneyResponse vehicleJourneyResponse : timeTableResponse.vehicleJourneyResponses) {
                // This is null when no passing time carried this journey's id, and the Journey
                // then receives null stop hours.
                List<JourneyStopHour> journeyStopHours = nextPassingTimeHours.get(vehicleJourneyResponse.idToMatchHours);
                // The first line's number is used unless a train number exists and the flag is on.
                // This needs lineResponses to be non-empty whenever that fallback is taken.
                String variant = (vehicleJourneyResponse.trainNumber == null || !useTrainNumber ? timeTableResponse.lineResponses.get(0).lineNumber : vehicleJourneyResponse.trainNumber);
                String headsign = vehicleJourneyResponse.journeyDestination;
                int itineraryId = vehicleJourneyResponse.itineraryId;

                boolean bikeAmenityAccepted = amenitiesTranslator.hasBike(vehicleJourneyResponse.vehicleJourneyAttributes);
                // Wheelchair access is accepted when either the attributes or the notes report it,
                // while bike access is read from the attributes only.
                boolean wheelchairAmenityAccepted = amenitiesTranslator.hasDisabled(vehicleJourneyResponse.vehicleJourneyAttributes) || amenitiesTranslator.hasDisabled(vehicleJourneyResponse.notes);

                boolean isDateExtended = vehicleJourneyResponse.isDateExtended;

                Journey journey = new Journey(vehicleJourneyResponse.idToMatchHours, direction, journeyStopHours, variant, journeyIndex, totalJourneys,headsign, itineraryId, wheelchairAmenityAccepted, bikeAmenityAccepted, isDateExtended);
                journeys.add(journey);
            }
        }
        return journeys;
    }

    public List<StopSchedules> buildStopSchedules(TimeTableResponse timeTableResponse, Date timeTableDate) {
        List<StopSchedules> stopSchedulesList = new ArrayList<>();
        // Destinations are keyed by idToMatchHours but looked up by vehicleJourneyId, so both must
        // use the same id values for a schedule to be produced.
        Map<Long, String> idToLineDirection = buildDestinationMap(timeTableResponse.vehicleJourneyResponses);
        for(NextPassingTimeResponse nextPassingTime : timeTableResponse.nextPassingTimeResponses) {
            String destination = idToLineDirection.get(nextPassingTime.vehicleJourneyId);
            // Passing times whose journey is not in the response are skipped rather than given an
            // empty destination.
            if (destination != null) {
                NextPassingTimeHours nextPassingTimeHours = nextPassingTimeTranslator.toHours(nextPassingTime, timeTableDate);
                StopSchedules stopSchedules = new StopSchedules(destination, nextPassingTimeHours);
                stopSchedulesList.add(stopSchedules);
            }
        }
        return stopSchedulesList;
    }

    public final LineDirection buildDirection(VehicleJourneyResponse vehicleJourneyResponse) {
        return new LineDirection(vehicleJourneyResponse.journeyDirection, null, false);
    }

    /**
     * Groups converted passing times into lists keyed by vehicleJourneyId, keeping the response
     * order inside each list.
     */
    public final Map<Long,List<JourneyStopHour>> buildStopHours(List<NextPassingTimeResponse> nextPassingTimeResponses, Map<Long, TripPoint> tripPointsById, Date timeTableDate) {
        Map<Long, List<JourneyStopHour>> nextPassingTimesByVehicleJourneyId = new HashMap<>();
        for(NextPassingTimeResponse nextPassingTimeResponse : nextPassingTimeResponses) {
            NextPassingTimeHours nextPassingTimeHours = nextPassingTimeTranslator.toHours(nextPassingTimeResponse, timeTableDate);
            // A stop id missing from the trip-point map gives the JourneyStopHour a null trip
            // point.
            JourneyStopHour journeyStopHour = new JourneyStopHour(tripPointsById.get(nextPassingTimeResponse.stopId), nextPassingTimeHours);
            List<JourneyStopHour> nextPassingTimeHoursList = getOrCreateList(nextPassingTimesByVehicleJourneyId, nextPassingTimeResponse.vehicleJourneyId);
            nextPassingTimeHoursList.add(journeyStopHour);
        }
        return nextPassingTimesByVehicleJourneyId;
    }

    public final Map<Long, TripPoint> buildTripPoints(List<TripPointResponse> tripPointResponses) {
        Map<Long, TripPoint> tripPointByRecPointId = new HashMap<>();
        for(TripPointResponse tripPointResponse : tripPointResponses) {
            // Every point is typed as a physical stop, and -1 is passed unchanged to the
            // trip-point translator.
            TripPoint tripPoint = tripPointTranslator.toTripPoint(tripPointResponse, TripPointType.PHYSICAL_STOP, -1);
            // Keys are the geo point id widened to long; when two points share an id, the later
            // one overwrites the earlier.
            tripPointByRecPointId.put((long) tripPoint.getGeoLocalizablePoint().getId(), tripPoint);
        }
        return tripPointByRecPointId;
    }

    /**
     * @return A map of vehicle journey id to train number or journey destination
     */
    public final Map<Long, String> buildDestinationMap(List<VehicleJourneyResponse> vehicleJourneyResponses) {
        Map<Long,String> destinationMap = new HashMap<>();
        for(VehicleJourneyResponse vehicleJourney : vehicleJourneyResponses) {
            // Uses the same rule as the journey variant, but falls back to the journey destination
            // instead of the line number.
            String destination = vehicleJourney.trainNumber == null || !useTrainNumber ? vehicleJourney.journeyDestination : vehicleJourney.trainNumber;
            // A repeated idToMatchHours keeps only the last journey's label.
            destinationMap.put(vehicleJourney.idToMatchHours, destination);
        }
        return destinationMap;
    }

    /**
     * On a miss, an empty list is stored before it is returned, so items the caller appends to it
     * appear in the map; the long id is boxed to a Long key.
     */
    public final List<JourneyStopHour> getOrCreateList(Map<Long, List<JourneyStopHour>> nextPassingTimesByVehicleJourneyId, long vehicleJourneyId) {
        List<JourneyStopHour> nextPassingTimeHours = nextPassingTimesByVehicleJourneyId.get(vehicleJourneyId);
        if(nextPassingTimeHours == null) {
            nextPassingTimeHours = new ArrayList<>();
            nextPassingTimesByVehicleJourneyId.put(vehicleJourneyId, nextPassingTimeHours);
        }
        return nextPassingTimeHours;
    }
}
