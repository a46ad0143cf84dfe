package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Timetable of a line, read by JourneyTranslator.
 */
public class GetLineHoursResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public TimeTableResponse timeTableResponse;
}
