package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Timetable at a stop, read by JourneyTranslator.
 */
public class GetStopHoursResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public TimeTableResponse timeTableResponse;
}
