/*
 * Describes one disrupted line as Gson reads it; every field is a string, and only networkName is
 * nullable, so it alone is declared to allow null.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

data class DisruptedLineResponse(
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String,
    @SerializedName("transportMode") val transportMode: String,
    @SerializedName("networkName") val networkName: String?,
    @SerializedName("color") val color: String,
    @SerializedName("id") val id: String,
)
