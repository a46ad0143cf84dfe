/*
 * Gson envelope for station timetables: the status code plus the list of station schedules read
 * from the "Data" key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTimeTableStationResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TimeTableStationResponse> stationSchedulesList;
}
