/*
 * Carries a decoded parking availability reply, with an item type imported from the favorite
 * request-body package.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.request.body.userv2.favorite.ParkingAvailabilityResponse

/**
 * Data is nullable, and the string defaults apply only when Kotlin code builds this class, not
 * when Gson decodes it.
 */
data class GetParkingAvailabilitiesResponse(
    @SerializedName("Data")
    val parkingAvailabilities: List<ParkingAvailabilityResponse>?,
    @SerializedName("ResponseKey")
    val responseKey: String? = "",
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String? = "",
)
