package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * First public transport stop of a trip, with its departure hour.
 */
data class FirstStopResponse(
    @SerializedName("name") val name: String,
    @SerializedName("hour") val hour: HourResponse?
)
