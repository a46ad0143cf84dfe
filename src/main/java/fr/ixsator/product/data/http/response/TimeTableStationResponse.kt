/*
 * Holds one station timetable row as decoded by Gson, with each PascalCase JSON key mapped to a
 * Kotlin property through SerializedName. Text fields are nullable and default to null, while
 * identifiers, direction and time type are Int values that fall back to 0.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. A key missing from the payload therefore keeps null or 0, and a missing StopId
 * cannot be told apart from an explicit StopId of 0.
 */
data class TimeTableStationResponse(
    @SerializedName("AimedTime") val aimedTime: String? = null,
    @SerializedName("BoardingPoint") val boardingPoint: String? = null,
    @SerializedName("BoardingStatus") val boardingStatus: String? = null,
    @SerializedName("DestinationName") val destinationName: String? = null,
    @SerializedName("Direction") val direction: Int = 0,
    @SerializedName("OperatorName") val operatorName: String? = null,
    @SerializedName("PredictedTime") val predictedTime: String? = null,
    @SerializedName("RealTime") val realTime: String? = null,
    @SerializedName("StopId") val stopId: Int = 0,
    @SerializedName("DestinationId") val destinationId: Int = 0,
    @SerializedName("OriginId") val originId: Int = 0,
    @SerializedName("OriginName") val originName: String? = null,
    @SerializedName("Terminal") val terminal: String? = null,
    @SerializedName("TimeType") val timeType: Int = 0,
    @SerializedName("VehicleType") val vehicleType: String? = null,
    @SerializedName("VehicleJourneyId") val vehicleJourneyId: String? = null,
    @SerializedName("VehicleJourneyRef") val vehicleJourneyRef: String? = null,
    @SerializedName("VehicleJourneyActivityCode") val vehicleJourneyActivityCode: String? = null,
    @SerializedName("LineId") val lineId: Int = 0,
    @SerializedName("LineName") val lineName: String? = null,
    @SerializedName("JourneyId") val journeyId: String? = null
)
