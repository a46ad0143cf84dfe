package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * TripPoint as returned by the taxi provider
 */
data class TaxiGeoCodeTripPointResponse(
    @SerializedName("position")
    val coordinateResponse: TaxiCoordonnateResponse,

    @SerializedName("id")
    val id: String,

    @SerializedName("poiType")
    val poiType: String?,

    @SerializedName("timeZone")
    val timeZone: String?,

    @SerializedName("localTime")
    val localTime: String?,

    @SerializedName("details")
    val detail: TaxiPointDetailResponse?,

    @SerializedName("address")
    val addressResponse: TaxiPointAddressResponse,
)
