/*
 * Gson reads a car-sharing station's id, name, coordinates, specifications and city from JSON into
 * this value type.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null JSON key yields null here.
 */
data class CarSharingStationResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("specifications") val specifications: String?,
    @SerializedName("city") val city: String?
)
