/*
 * Describes the transit line used by a trip step, as Gson reads it from JSON.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * transportMode is read from mode, or from transportMode when that key appears instead. The other
 * nullable fields may be absent, while number, network and isDisrupted are declared non-null.
 */
class AsynchronousLineResponse(
    @SerializedName("number") val number: String,
    @SerializedName(value = "mode", alternate = ["transportMode"]) val transportMode: String,
    @SerializedName("direction") val directionName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("network") val network: String,
    @SerializedName("isDisrupted") val isDisrupted: Boolean,
    @SerializedName("codeActivity") val codeActivity: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("directionId") val directionId: String?,
)
