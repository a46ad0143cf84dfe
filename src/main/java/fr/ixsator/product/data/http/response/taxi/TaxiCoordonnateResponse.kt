/*
 * Taxi coordinates; unlike PositionResponse, only the lower-case latitude and longitude keys are
 * read.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class TaxiCoordonnateResponse(
    @SerializedName(value = "latitude") val latitude: Double,
    @SerializedName(value = "longitude") val longitude: Double
)
