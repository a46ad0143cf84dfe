/*
 * Gson reads one point of a carpooling trip from JSON: optional address parts, required
 * coordinates, and optional step distance, duration and type.
 */
package fr.ixsator.product.data.http.response.carpooling

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" fills stepType, and mandatory reads as false when the key is absent.
 */
data class CarpoolingTripPointResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: Int?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("stepDistance")
    val stepDistance: Int?,
    @SerializedName("stepDuration")
    val stepDuration: Int?,
    @SerializedName("type")
    val stepType: String?,
    @SerializedName("mandatory")
    val mandatory: Boolean = false
)
