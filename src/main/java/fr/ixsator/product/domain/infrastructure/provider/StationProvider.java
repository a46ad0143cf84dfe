/*
 * Declares one query: a station timetable for a stop id on a date given as a String.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetTimeTableStationReply;

public interface StationProvider {


    GetTimeTableStationReply getTimeTableStation(int stopId, String date);

}
