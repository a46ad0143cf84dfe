/*
 * Carries one complete trip from the asynchronous planner, read by Gson: its endpoints, times,
 * totals, arrival hour, ordered steps and optional CO2 info.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * duration, walkDuration, distance and steps are stored under different property names. Totals
 * stay strings, and stepsList is null when the steps key is missing or null.
 */
class AsynchronousTripDetailResponse(
    @SerializedName("cacheKey") val cacheKey: String,
    @SerializedName("departure") val departure: AsynchronousTripPointResponse?,
    @SerializedName("departureTime") val departureTime: String?,
    @SerializedName("arrival") val arrival: AsynchronousTripPointResponse?,
    @SerializedName("arrivalTime") val arrivalTime: String?,
    @SerializedName("duration") val totalTripDuration: String,
    @SerializedName("walkDuration") val totalWalkDuration: String?,
    @SerializedName("distance") val totalTripDistance: String,
    @SerializedName("arrivalHour") val arrivalHour: HourResponse,
    @SerializedName("steps") val stepsList: List<AsynchronousTripDetailStepResponse>?,
    @SerializedName("infoCO2") val infoCO2: InfoCO2?
)
