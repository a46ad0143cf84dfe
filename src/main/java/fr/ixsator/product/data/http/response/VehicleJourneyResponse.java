package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vehicle journey of a line timetable. idToMatchHours is the key of its passing times in the timetable.
 */
public class VehicleJourneyResponse {
    @SerializedName("Id")
    public Long idToMatchHours;

    @SerializedName("JourneyDirection")
    public int journeyDirection;

    @SerializedName("JourneyDestination")
    public String journeyDestination;

    @SerializedName("TrainNumber")
    public String trainNumber;

    @SerializedName("ItineraryId")
    public int itineraryId;

    @SerializedName("IsDateExtended")
    public boolean isDateExtended;

    @SerializedName("VehicleJourneyAttributes")
    public List<KeyValuePairResponse> vehicleJourneyAttributes;

    @SerializedName("Notes")
    public List<KeyValuePairResponse> notes;
}
