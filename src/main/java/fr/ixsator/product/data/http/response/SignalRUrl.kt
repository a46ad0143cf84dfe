/*
 * Holds three SignalR endpoint URLs, and each one defaults to an empty string when no value is
 * passed.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class SignalRUrl(
    @SerializedName("taxiURL")
    val taxiURL: String = "",
    @SerializedName("journeyPlannerURL")
    val journeyPlannerURL: String = "",
    @SerializedName("vqbURL")
    val vqbURL: String = ""
)
