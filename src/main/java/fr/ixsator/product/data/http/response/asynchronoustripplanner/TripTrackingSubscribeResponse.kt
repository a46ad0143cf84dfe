/*
 * Holds the reply to a trip-tracking subscription, which Gson reads from capitalised JSON keys,
 * with each trip section as a plain string.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TripTrackingSubscribeResponse(
    @SerializedName("TrackerId")
    val trackerId: String,
    @SerializedName("TripSummary")
    val tripSummary: String,
    @SerializedName("TripSections")
    val tripSections: List<String>,
)
