/*
 * Gson maps a carpooling trip detail JSON object onto these data classes, using @SerializedName to
 * bind each JSON key to a Kotlin property. The outer class holds one weekday availability set, an
 * outward schedule and an optional return schedule. Each schedule gives a date range and an
 * optional time window per weekday.
 */
package fr.ixsator.product.data.http.response.carpooling

import com.google.gson.annotations.SerializedName

/**
 * Several keys are renamed on the way in: "from" becomes departure, "to" becomes arrival, "type"
 * becomes tripType and "return" becomes back. The nullable fields (distance, duration, route,
 * numberOfWaypoints, details, vehicle, back) must be null-checked by callers.
 */
data class CarpoolingTripDetailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("operator") val operator: String,
    @SerializedName("url") val url: String,
    @SerializedName("driver") val driver: CarpoolingDriverResponse,
    @SerializedName("from") val departure: CarpoolingTripPointResponse,
    @SerializedName("to") val arrival: CarpoolingTripPointResponse,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("route") val route: String?,
    @SerializedName("numberOfWaypoints") val numberOfWaypoints: Int?,
    @SerializedName("waypoints") val wayPoints: List<CarpoolingTripPointResponse>,
    @SerializedName("cost") val cost: Float,
    @SerializedName("details") val details: String?,
    @SerializedName("vehicle") val vehicle: CarpoolingVehicleResponse?,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("type") val tripType: String,
    @SerializedName("realtime") val realtime: Boolean,
    @SerializedName("stopped") val stopped: Boolean,

    @SerializedName("days") val days: DaysAvailabilityResponse,

    @SerializedName("outward") val outward: TripTimeResponse,
    @SerializedName("return") val back: TripTimeResponse?,
){

	/**
	 * Holds seven Boolean flags, one per weekday, read from the lowercase English day names in the
	 * JSON.
	 */
	data class DaysAvailabilityResponse(
    @SerializedName("monday") val mondayAvailable: Boolean,
    @SerializedName("tuesday") val tuesdayAvailable: Boolean,
    @SerializedName("wednesday") val wednesdayAvailable: Boolean,
    @SerializedName("thursday") val thursdayAvailable: Boolean,
    @SerializedName("friday") val fridayAvailable: Boolean,
    @SerializedName("saturday") val saturdayAvailable: Boolean,
    @SerializedName("sunday") val sundayAvailable: Boolean,
	)

	/**
	 * The minTime and maxTime bounds stay raw strings, so any parsing is left to callers.
	 */
	data class DaysTimeResponse(
		@SerializedName("minTime") val minTime: String,
		@SerializedName("maxTime") val maxTime: String,
	)

	/**
	 * The minDate and maxDate bounds are plain strings. A weekday's time window is nullable, so a
	 * day with no window can be null.
	 */
	data class TripTimeResponse(
		@SerializedName("minDate") val startDate: String,
		@SerializedName("maxDate") val endDate: String,
		@SerializedName("monday") val mondayTime: DaysTimeResponse?,
		@SerializedName("tuesday") val tuesdayTime: DaysTimeResponse?,
		@SerializedName("wednesday") val wednesdayTime: DaysTimeResponse?,
		@SerializedName("thursday") val thursdayTime: DaysTimeResponse?,
		@SerializedName("friday") val fridayTime: DaysTimeResponse?,
		@SerializedName("saturday") val saturdayTime: DaysTimeResponse?,
		@SerializedName("sunday") val sundayTime: DaysTimeResponse?,
	)
}
