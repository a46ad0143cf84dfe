/*
 * Models one step of a detailed trip, read from JSON by Gson: its point, line, stops, timing,
 * geometry and access data. Several fields accept alternate keys, so steps whose JSON uses
 * different key names fill the same properties.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.WagonPositionResponse

/**
 * tripPointInfo takes point, departure or station; hour takes hour or departureHour; geometry
 * takes geometry or geometries. If one response holds several keys for a field, Gson keeps the
 * last one read. The realTimeData key fills dockableData. Gson does not enforce Kotlin non-null
 * types, so a missing type key can leave sectionType null at runtime.
 */
class AsynchronousTripDetailStepResponse(
    @SerializedName(value = "point", alternate = ["departure", "station"]) val tripPointInfo: AsynchronousTripPointResponse?,
    @SerializedName("arrival") val arrival: AsynchronousTripPointResponse?,
    @SerializedName("line") val line: AsynchronousLineResponse?,
    @SerializedName("intermediateStops") val intermediateStops: List<AsynchronousIntermediateStopsResponse>?,
    @SerializedName(value = "hour", alternate = ["departureHour"]) val hour: HourResponse?,
    @SerializedName(value = "geometry", alternate = ["geometries"]) val geometry: List<String>?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("isLastHour") val isLastHour: Boolean?,
    @SerializedName("stayInVehicle") val stayInVehicle: Boolean?,
    @SerializedName("order") val order: Int,
    @SerializedName("type") val sectionType: String,
    @SerializedName("accessible") val isAccessible: Boolean?,
    @SerializedName("bikeOnBoard") val bikeOnBoard: Boolean?,
    @SerializedName("entry") val entry: AsynchronousAccessPointResponse?,
    @SerializedName("exit") val exit: AsynchronousAccessPointResponse?,
    @SerializedName("parkLevel") val parkLevel: String?,
    @SerializedName("tripEventStatistic") val tripEventStatistic: String?,
    @SerializedName("vehicleJourneyId") val vehicleJourneyId: String?,
    @SerializedName("wagonPosition") val wagonPosition: WagonPositionResponse?,
    @SerializedName("realTimeData") val dockableData: AsyncDockableDataResponse?,
    @SerializedName("providerName") val providerName: String?,
    @SerializedName("reservationLink") val reservationLink: String?,
    @SerializedName("index") val index: Int,
)
