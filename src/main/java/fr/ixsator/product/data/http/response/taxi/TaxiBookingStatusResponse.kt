package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Booking status as returned by the Taxi provider
 */
data class TaxiBookingStatusResponse (
    @SerializedName(value = "state", alternate = ["State"])
    val state: String,

    @SerializedName(value = "position", alternate = ["Position"])
    val position: TaxiCoordonnateResponse
)
