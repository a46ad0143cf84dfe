package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Timetable of a line: its vehicle journeys, their passing times and the stops they serve.
 */
public class TimeTableResponse {
    @SerializedName("JourneyIndex")
    public int journeyIndex;

    @SerializedName("TotalJourneys")
    public int totalJourneys;

    @SerializedName("Lines")
    public List<LineResponse> lineResponses;

    @SerializedName("VehicleJourneys")
    public List<VehicleJourneyResponse> vehicleJourneyResponses;

    @SerializedName("NextPassingTimes")
    public List<NextPassingTimeResponse> nextPassingTimeResponses;

    @SerializedName("TripPoints")
    public List<TripPointResponse> tripPointResponses;
}
