/*
 * Gson fills each property from the JSON key in its @SerializedName, and the labels and dates stay
 * plain, unparsed strings.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class TerTripSegmentResponse(
    @SerializedName("departureLabel")
    val departureLabel: String,
    @SerializedName("arrivalLabel")
    val arrivalLabel: String,
    @SerializedName("departureDate")
    val departureDate: String,
    @SerializedName("arrivalDate")
    val arrivalDate: String
)
