/*
 * Gson fills this from a carpooling vehicle JSON object, and any missing key leaves its field
 * null.
 */
package fr.ixsator.product.data.http.response.carpooling

import com.google.gson.annotations.SerializedName

data class CarpoolingVehicleResponse(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("numberPlate")
    val numberPlate: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("color")
    val color: String?
)
