/*
 * Declares line and timetable queries: line search and line details by network, next stop hours,
 * line shapes, boundary hours, and schedules by stop or by route.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.GetBoundaryHoursReply;
import fr.ixsator.product.domain.repository.response.GetLinesDetailsReply;
import fr.ixsator.product.domain.repository.response.GetLinesSearchReply;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;
import fr.ixsator.product.domain.repository.response.GetScheduleRouteReply;
import fr.ixsator.product.domain.repository.response.GetScheduleStopReply;

import java.util.List;

public interface LineProvider {


    GetLinesSearchReply searchForLines(String networkId, String terminalType, String text);


    GetLinesDetailsReply getLinesDetails(String networkId , String lineId );

    /**
     * in_lineIds is a raw List, so its element type is not checked. in_offset and
     * in_numberInfoToFetch are boxed Integers and may be passed as null, unlike the primitive
     * in_stopId.
     */
    GetNextStopHoursReply getNextStopHours(List in_lineIds, int in_stopId, String in_date, String in_includeBoundaryHours, UserLocation in_userLocation, Integer in_offset, Integer in_numberInfoToFetch);


    /**
     * routeIds is a single int, not a collection.
     */
    GetLinesShapesReply getLinesShapes(int routeIds, int parentLineId, String levelOfPrecision);


    GetBoundaryHoursReply getBoundaryHoursReply(int routeId, int stopId, int lineId, String date);


    GetScheduleStopReply getScheduleStop(int stopId, int departureLimit, int arrivalLimit, String startDate, Boolean augmentedTimeTable);


    /**
     * augmentedTimeTable is an Integer here but a Boolean in getScheduleStop.
     */
    GetScheduleRouteReply getScheduleRoute(int serviceId, int routeId, String date, Integer augmentedTimeTable);
}
