/*
 * Holds one trip solution as Gson reads it: departure and arrival times arrive as nested
 * HourResponse objects, steps as a list, and the JSON "cO2" key lands in carbonFootPrint.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor, so a missing key leaves even non-null properties null.
 */
class AsynchronousTripResponse(
    @SerializedName("tripKey") val tripKey: String,
    @SerializedName("tripIndex")val tripIndex: Int,
    @SerializedName("expirationDate")val expirationDate: String,
    @SerializedName("departureHour")val departureHour: HourResponse,
    @SerializedName("arrivalHour")val arrivalHour: HourResponse,
    @SerializedName("tripDuration")val tripDuration: String,
    @SerializedName("walkDuration")val walkDuration: String?,
    @SerializedName("steps")val steps: List<AsynchronousStepResponse>,
    @SerializedName("networks")val networks: String?,
    @SerializedName("cO2")val carbonFootPrint: String,
    @SerializedName("departureStop")val departureStop: FirstStopResponse?,
    @SerializedName("nextDeparture")val nextDeparture: List<HourResponse>?
)
