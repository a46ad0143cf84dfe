/*
 * Gson fills the public fields straight from the JSON keys named in the annotations, and the class
 * holds no logic. Every field is a wrapper type, so a caller must test it for null before
 * unboxing, or the unboxing throws.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * One passing of a vehicle journey at a stop. Times are seconds from the timetable date; a null field was not sent.
 */
public class NextPassingTimeResponse {
    /**
     * Same id type as VehicleJourneyResponse.idToMatchHours, which ties this passing to its
     * journey within a TimeTableResponse.
     */
    @SerializedName("VehicleJourneyId")
    public Long vehicleJourneyId;

    @SerializedName("StopId")
    public Long stopId;

    @SerializedName("RealArrivalTime")
    public Integer realArrivalTime;

    @SerializedName("RealDepartureTime")
    public Integer realDepartureTime;

    @SerializedName("PredictedArrivalTime")
    public Integer predictedArrivalTime;

    @SerializedName("PredictedDepartureTime")
    public Integer predictedDepartureTime;

    @SerializedName("AimedArrivalTime")
    public Integer aimedArrivalTime;

    @SerializedName("AimedDepartureTime")
    public Integer aimedDepartureTime;

    @SerializedName("TheoricArrivalTime")
    public Integer theoricArrivalTime;

    @SerializedName("TheoricDepartureTime")
    public Integer theoricDepartureTime;

    @SerializedName("Destination")
    public String destination;

    @SerializedName("IsAccessible")
    public Boolean isAccessible;

    /**
     * Null, not false, when the flag was not sent; Boolean.TRUE.equals reads both cases as false.
     */
    @SerializedName("IsDisrupted")
    public Boolean isDisrupted;

    @SerializedName("IsCancelled")
    public Boolean isCancelled;

    @SerializedName("TrainNumber")
    public String trainNumber;

    @SerializedName("Order")
    public Integer order;

    @SerializedName("Restriction")
    public String restriction;
}
